/*
 * Interface for types exposing an EnrollStateObservable through a screen property.
 */
package app.enroll.events

import pl.solberia.mimetec.app.ui.enroll.EnrollStateObservable

interface ScreenProvider {
    val screen: EnrollStateObservable
}
