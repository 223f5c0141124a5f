/*
 * Activates the Knox license with the key given at construction and turns Knox's answer into a
 * Completable through LicenseErrorHandler, which fails the stream for any error other than NONE.
 * The class hands itself to LicenseErrorHandler and to the deferred factory. On any error, a
 * cancel event goes to the interaction-required bus.
 */
package pl.solberia.mimetec.domain.registration

import app.eventbus2.ActionCancelEvent
import app.eventbus2.EventBus
import app.eventbus2.HardwareKeyBus
import io.reactivex.rxjava3.core.Completable
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.Action
import pl.solberia.mimetec.domain.pelletia.PelleTiaCompletableFactory
import registration.RegistrationHandler

class ActivateLicense(
    private val knoxApi: KnoxFacade,
    val hardwareKeyPressEventBus: HardwareKeyBus,
    private val knoxLicenseRepo: RegistrationHandler,
    private val adminApi: AdminApi,
    val interactionRequiredEventBus: EventBus,
    private val elmLicenseKey: String
) : LicenseActivation {
    /**
     * Nothing runs until subscription, and defer calls its factory again for each subscriber.
     */
    override operator fun invoke(): Completable {
        // ambArray subscribes both sources at once; the first to end (Knox's answer, or a hardware
        // key pressed meanwhile) ends the activation and disposes the other.
        return Completable.ambArray(
            knoxApi.getLicenseManager()
                .activate(elmLicenseKey)
                .flatMapCompletable(LicenseErrorHandler(this)),
            Completable.defer(PelleTiaCompletableFactory(1, this))
        ).doOnError {
            // Runs for an error from whichever source wins, including the failure message from
            // LicenseErrorHandler, before the error reaches the subscriber.
            interactionRequiredEventBus.post(
                ActionCancelEvent(
                    Action.SHOW
                )
            )
        }
    }
}
