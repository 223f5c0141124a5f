/*
 * RxJava Action that, when run, calls wipeData on the owning DeviceAdminAction's AdminApi.
 */
package devicepolicy.wipe

import io.reactivex.rxjava3.functions.Action

internal class ClearDeviceAdminRunnable(
    private val owner: DeviceAdminAction
) : Action {

    override fun run() {
        owner.adminApi.wipeData()
    }
}
