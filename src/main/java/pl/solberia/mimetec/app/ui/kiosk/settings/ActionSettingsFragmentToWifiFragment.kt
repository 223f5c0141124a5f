/*
 * Builds the navigation request that carries one Wifi value to the wifi screen: actionId names the
 * navigation action, and arguments packs the value into a new Bundle under the key "wifi".
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.kiosk.Wifi

data class ActionSettingsFragmentToWifiFragment(
    val wifi: Wifi,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_settings_fragment_to_wifi_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored as Parcelable;
            // a type with neither throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(Wifi::class.java)) {
                result.putParcelable("wifi", this.wifi as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Wifi::class.java)) {
                result.putSerializable("wifi", this.wifi as Serializable)
            } else {
                throw UnsupportedOperationException(Wifi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
