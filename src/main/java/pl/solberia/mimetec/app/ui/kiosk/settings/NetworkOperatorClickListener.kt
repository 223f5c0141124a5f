/*
 * Opens the system network operator screen from the kiosk mobile networks screen. It follows the
 * same order as DataUsageClickListener: cancel pending view model jobs, allow the settings package
 * in lock task on API 28 and up, start the screen in a new cleared task, and schedule the
 * package's removal.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.content.Intent
import android.view.View
import android.widget.Toast
import pl.solberia.mimetec.R
import pl.solberia.mimetec.device.tool.BuildVersion

internal class NetworkOperatorClickListener(
    private val fragment: KioskMobileNetworksFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.requireActivity() as? SettingsActivity)?.apply {
            viewModel.apply {
                disposables.clear()
                if (BuildVersion.isAtLeastApi28()) {
                    addSettingsToLockTaskApps.applicationsPort.getApplicationState().subscribe()
                    addSettingsToLockTaskApps.lockTaskApi.addLockTaskPackage("com.android.settings")
                }
            }

            // runCatching turns any start failure, such as a missing activity, into a toast, and
            // removal is scheduled in either case.
            kotlin
                .runCatching {
                    val intent = Intent("android.settings.NETWORK_OPERATOR_SETTINGS")
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }.onFailure {
                    Toast.makeText(this, R.string.network_operators_settings_activity_not_found, Toast.LENGTH_SHORT).show()
                }

            viewModel.scheduleRemoveSettingsFromLockTask()
        }
    }
}
