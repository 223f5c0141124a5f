package devicepolicy.wipe

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * Executes destructive device wipe flow using AdminApi.
 */
class WipeAdminAction(
    val adminApi: AdminApi
) : ResetAction {

    /**
     * The wipe is deferred to subscription and runs again on every resubscription.
     */
    override fun invoke(): Completable =
        Completable.fromAction(WipeDeviceAdminRunnable(this))
}
