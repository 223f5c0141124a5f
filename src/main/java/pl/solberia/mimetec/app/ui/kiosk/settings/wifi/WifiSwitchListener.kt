/*
 * Handles changes of the wifi switch by asking the view model's wifiApi to enable or disable wifi.
 * If the call succeeds, it updates the switch title and the swipe-refresh area: enabling starts a
 * scan in the background, and disabling empties the list down to its header. If the call fails, it
 * flips the switch back and shows a short error toast.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.solberia.mimetec.R

class WifiSwitchListener(
    private val fragment: KioskWifiFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        val isChangeSet = if (checked) {
            fragment.viewModel.wifiApi.enableWifi()
        } else {
            fragment.viewModel.wifiApi.disableWifi()
        }

        if (isChangeSet) {

            if (checked) {
                fragment.binding!!.apply {
                    wifi.setTitle(R.string.enabled)
                    swipeRefresh.isVisible = true
                    swipeRefresh.isRefreshing = true
                    GlobalScope.launch(Dispatchers.Default) {
                        fragment.viewModel.wifiApi.wifiManager.startScan()
                    }
                }

            } else {
                fragment.binding!!.apply {
                    wifi.setTitle(R.string.disabled)
                    swipeRefresh.isGone = true
                    fragment.adapter.updateItems(emptyList())
                }
            }
        } else {
            // toggle() fires this listener again with the opposite value, which makes one more
            // enable or disable call.
            button!!.toggle()
            Toast.makeText(fragment.requireContext(), R.string.wifi_set_error, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
