/*
 * One registration-specific step that completes or fails the kiosk enable.
 */
package pl.solberia.mimetec.domain.kiosk.enable

import io.reactivex.rxjava3.core.Completable

interface EnableKioskByRegistration {
    fun invoke(): Completable
}
