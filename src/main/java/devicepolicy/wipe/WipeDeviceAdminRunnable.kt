/*
 * RxJava Action that calls wipeData on the owning WipeAdminAction's AdminApi when run.
 */
package devicepolicy.wipe

import io.reactivex.rxjava3.functions.Action

internal class WipeDeviceAdminRunnable(
    private val owner: WipeAdminAction
) : Action {

    override fun run() {
        owner.adminApi.wipeData()
    }
}
