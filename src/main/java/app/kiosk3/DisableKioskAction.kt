/*
 * Contract for a kiosk-disabling step, given as an RxJava Completable.
 */
package app.kiosk3

import io.reactivex.rxjava3.core.Completable

interface DisableKioskAction {
    fun invoke(): Completable
}
