/*
 * Runs on each navigation destination change and decides which header is shown, the toolbar or the
 * content header. It also wires the back button and writes the destination's title into the
 * visible header. The activity's binding must already be set when a destination change arrives.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import pl.solberia.mimetec.R

internal class SettingsDestinationListener(
    private val activity: SettingsActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: android.os.Bundle?,
    ) {
        // The toolbar shows on the root settings destination or when the view model flags the root
        // as visible; in every other case the content header shows instead.
        val isToolbarVisible = destination.id == R.id.settings_fragment || activity.viewModel.isRootVisible

        with(activity.binding!!.toolbarBinding) {
            root.isVisible = isToolbarVisible
        }
        with(activity.binding!!) {
            contentBinding.root.isVisible = !activity.binding!!.toolbarBinding.root.isVisible

            contentBinding.takeIf { it.toolbar.isVisible }?.run {
                back.setOnClickListener(BackClickListener(activity))
            }

            // A destination without a label falls back to the generic settings title.
            val title = destination.label?.toString() ?: activity.getString(R.string.settings)
            if (contentBinding.root.isVisible) {
                contentBinding.titleText.text = title
            } else {
                toolbarBinding.titleText.text = title
            }
        }
    }
}
