/*
 * ResetAction whose Completable defers the wipeData call until subscription by running it through
 * ClearDeviceAdminRunnable.
 */
package devicepolicy.wipe

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi

class DeviceAdminAction(
    val adminApi: AdminApi
) : ResetAction {

    override fun invoke(): Completable =
        Completable.fromAction(ClearDeviceAdminRunnable(this))
}
