/*
 * Runs one of three deferred actions chosen by type, casting task to match: 0 closes the alarm
 * overlay, 1 locks the kiosk and then restarts it as device owner from stored settings and data,
 * and any other value enables device settings.
 */
package app.dispatch

import io.reactivex.rxjava3.functions.Action
import app.policy5.PolicyApiBundle
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.locktask.LockTaskDependencies

class RunnableTask(
    private val type: Int,
    private val task: Any
) : Action {
    override fun run() {
        when (type) {
            0 -> {
                // The presenter's view must be an AlarmOverlayActivity, or the cast throws.
                val activity: AlarmOverlayActivity = (task as AlarmOverlayPresenter).view as AlarmOverlayActivity
                activity.finish()
                // Passing 0 for both animations makes the closing activity vanish without a
                // transition.
                activity.overridePendingTransition(0, 0)
            }
            1 -> {
                val lockTaskDependencies: LockTaskDependencies = task as LockTaskDependencies
                lockTaskDependencies.kioskApi.lockKiosk()
                // Both non-null assertions run after lockKiosk, so a missing value leaves the kiosk
                // locked without a restart.
                val settings: KioskSettings = lockTaskDependencies.repo.getSettings()!!
                val data: KioskData = lockTaskDependencies.repo.getData()!!
                lockTaskDependencies.serviceApi.startDeviceOwnerKiosk(data, settings)
            }
            else -> {
                (task as PolicyApiBundle).deviceSettingsApi.setEnabled(true)
            }
        }
    }
}
