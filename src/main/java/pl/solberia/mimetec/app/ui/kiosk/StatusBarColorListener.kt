/*
 * On each navigation change, sets the status bar colour from the kiosk style: white on the login
 * and exit screens, and the configured toolbar colour everywhere else.
 */
package pl.solberia.mimetec.app.ui.kiosk

import android.graphics.Color
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import pl.solberia.mimetec.R

internal class StatusBarColorListener(
  private val activity: DeviceOwnerKioskModeActivity
) : NavController.OnDestinationChangedListener {

  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: android.os.Bundle?
  ) {
    // Leaves the colour untouched when there is no view state or style yet.
    val cfg = activity.viewModel.viewState.value?.style ?: return

    // When the toolbar is hidden, the status bar keeps whatever colour it already had.
    if (cfg.showToolbar) {
      activity.window.statusBarColor = if (
        destination.id == R.id.kioskLoginFragment ||
        destination.id == R.id.kioskExitFragment
      ) {
        Color.WHITE
      } else {
        // Color.parseColor throws IllegalArgumentException when toolbarColor is not a colour
        // string it recognises.
        Color.parseColor(cfg.toolbarColor)
      }
    }
  }
}
