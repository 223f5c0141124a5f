/*
 * Callback that receives a KioskMultiLaunchActivity through onLaunch. The annotation marks it for
 * replacement by the navigation component.
 */
package pl.solberia.mimetec.app

import pl.solberia.mimetec.app.ui.kiosk.knox.KioskMultiLaunchActivity

@Deprecated(message = "Replace with navigation component, after ui refactor")
interface KioskLaunchCallback {
    fun onLaunch(activity: KioskMultiLaunchActivity)
}
