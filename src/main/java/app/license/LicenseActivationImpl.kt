/*
 * Completes when the awaiter reports its first event, then runs ShowActionRunnable with kind 1 and
 * this instance. doOnComplete is skipped if the wait fails, and nothing starts before
 * subscription.
 */
package app.license

import app.eventbus2.EventBus
import registration.RegistrationHandler
import app.wifi.ShowActionRunnable
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter

class LicenseActivationImpl(
    val licenseRepo: RegistrationHandler,
    val eventBus: EventBus,
    val waitForActivated: BusEventAwaiter,
) : LicenseActivation {
    override fun invoke(): Completable {
        return waitForActivated.awaitFirstEvent()
            .doOnComplete(ShowActionRunnable(1, this))
    }
}
