/*
 * Base fragment that, on each resume, asks the hosting kiosk activity's view model to allow
 * settings in lock task.
 */
package pl.solberia.mimetec.app.ui.kiosk

import androidx.fragment.app.Fragment

abstract class KioskFragment : Fragment() {

  override fun onResume() {
    super.onResume()
    // The safe cast gives null in any other activity, so the call below is skipped there.
    val activity = requireActivity() as? DeviceOwnerKioskModeActivity

    activity?.viewModel?.removeSettingsFromLockTaskApps?.allowSettingsInLockTask()
  }
}
