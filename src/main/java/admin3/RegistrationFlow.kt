/*
 * Bundles the collaborators that the admin3 registration steps read from, and exposes the flow
 * that runs those steps.
 */
package admin3

import app.devicecontrol.FlagChecker
import app.eventbus2.EventBus
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi

class RegistrationFlow (
    val regTypeProvider: RegTypeProvider,
    val adminApi: AdminApi,
    val keyguardApi: FlagChecker,
    val interactionRequiredEventBus: EventBus,
    val sendPasswordResetTokenStatus: PasswordStatusController,

    ) {

    /**
     * defer builds a new chain on each subscribe, so the registration type is read at
     * subscription, not when buildFlow is called.
     */
    fun buildFlow(): Completable {
        return Completable.defer(RegTypeCompletableSupplier(this))
    }

}
