/*
 * Opens the system data usage screen from the kiosk mobile networks screen. On click it cancels
 * the view model's pending jobs, adds the system settings package to the lock task allow list on
 * API 28 and up, starts the screen in a new cleared task, shows a toast if the start fails, and
 * then schedules the package's removal.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.Toast
import pl.solberia.mimetec.R
import pl.solberia.mimetec.device.tool.BuildVersion

internal class DataUsageClickListener(
    private val fragment: KioskMobileNetworksFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.requireActivity() as? SettingsActivity)?.apply {
            viewModel.apply {
                // Clearing cancels any removal timer left from an earlier click, so that timer
                // cannot revoke the package while this screen opens.
                disposables.clear()
                if (BuildVersion.isAtLeastApi28()) {
                    addSettingsToLockTaskApps.applicationsPort.getApplicationState().subscribe()
                    addSettingsToLockTaskApps.lockTaskApi.addLockTaskPackage("com.android.settings")
                }
            }

            try {
                val intent =
                    if (BuildVersion.isAtLeastApi28()) {
                        Intent("android.settings.DATA_USAGE_SETTINGS")
                    } else {
                        Intent()
                            .setComponent(
                                ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.Settings\$DataUsageSummaryActivity",
                                ),
                            )
                    }
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            } catch (t: Throwable) {
                Toast.makeText(this, R.string.cellular_data_settings_activity_not_found, Toast.LENGTH_SHORT).show()
            }

            viewModel.scheduleRemoveSettingsFromLockTask()
        }
    }
}
