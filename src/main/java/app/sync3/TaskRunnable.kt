package app.sync3

import app.policy5.PolicyApiBundle
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.locktask.LockTaskAppsDependencies

class TaskRunnable(
    private val kind: Int,
    private val target: Any
) : Action {

    override fun run() =
        when (kind) {
            0 -> (target as EnvelopeSyncService).resultSignal.accept(Any())
            1 -> {
                val target = (target as LockTaskAppsDependencies)
                target.lockTaskApi.run {
                    setApps(target.applicationsPort.getInstalledPackages().toList())
                    // Commit the full app list before the view refreshes.
                    commit()
                }
                target.viewApi.scheduleTask()
            }
            else -> {
                (target as PolicyApiBundle).deviceSettingsApi.enableManagedProfile(true)
            }
        }
}
