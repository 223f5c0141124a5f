/*
 * Watches the usage-stats app-op for the package. On each matching change it runs a Single built
 * from DataUsageStateProvider, flat-mapped through DataUsageToggleMapper, both given
 * usageStatsHandler. The chain is subscribed with no result handling.
 */
package app.permissions2

import android.app.AppOpsManager
import app.permission4.DataUsagePermissionHandler
import app.permission4.DataUsageStateProvider
import app.permission4.DataUsageToggleMapper
import app.permission4.PermissionRefresher
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class UsageStatsPermissionWatcher(
    mdmPackageName: String,
    appOps: AppOpsManager,
    val usageStatsHandler: DataUsagePermissionHandler
) : AppOpsWatcher(mdmPackageName, appOps), PermissionRefresher {

    override fun refresh() {
        // Registers first, then calls onOpChanged directly so the current mode is acted on without
        // waiting for a change.
        appOps.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, mdmPackageName, this)
        onOpChanged(AppOpsManager.OPSTR_GET_USAGE_STATS, mdmPackageName)
    }

    override fun onOpChanged(op: String?, packageName: String?) {
        // Callbacks for other ops or packages are ignored.
        if (op == AppOpsManager.OPSTR_GET_USAGE_STATS && packageName == mdmPackageName) {
            SingleFlatMapCompletable(
                SingleFromCallable(DataUsageStateProvider(usageStatsHandler)),
                DataUsageToggleMapper<Any, Any>(usageStatsHandler)
            )
                .subscribeIgnoring()
        }
    }
}
