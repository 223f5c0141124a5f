/*
 * Watches the wifi-change app-op for the package. When it changes, the grant state is read once
 * through permissionChecker. The visibility task runs with that state, followed by the toggle and
 * enable actions on wifiControlHandler.
 */
package app.permissions2

import android.app.AppOpsManager
import app.permission4.ChangeListener
import app.permission4.PermissionChecker
import app.permission4.PermissionGrantHandler
import app.permission4.WifiControlEnableAction
import app.permission4.WifiControlToggleAction
import app.permission4.WifiControlVisibilityTask
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class WifiControlWatcher(
    mdmPackageName: String,
    appOps: AppOpsManager,
    val wifiControlHandler: PermissionGrantHandler,
    val permissionChecker: PermissionChecker
) : AppOpsWatcher(mdmPackageName, appOps), ChangeListener {

    override fun onChanged() {
        // Registering and then calling onOpChanged once pushes the current state immediately.
        appOps.startWatchingMode("android:change_wifi_state", mdmPackageName, this)
        onOpChanged("android:change_wifi_state", mdmPackageName)
    }

    override fun onOpChanged(op: String, packageName: String) {
        if (op == "android:change_wifi_state" && packageName == mdmPackageName) {
            // One read is shared by all three steps, so they act on the same value.
            val isGranted = permissionChecker.isGranted()
            // andThen starts the merged actions only after the visibility task completes;
            // mergeArray runs toggle and enable together, each deferred until subscription.
            CompletableFromAction(WifiControlVisibilityTask(wifiControlHandler, isGranted))
                .andThen(
                    Completable.mergeArray(
                        CompletableDefer(WifiControlToggleAction(wifiControlHandler, isGranted)),
                        CompletableDefer(WifiControlEnableAction(wifiControlHandler, isGranted))
                    )
                )
                .subscribeIgnoring()
        }
    }
}
