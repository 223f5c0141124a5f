/*
 * Builds the navigation request for the global wifi action, packing the given Wifi object into a
 * Bundle under the key "wifi" each time arguments is read.
 */
package pl.solberia.mimetec.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.kiosk.Wifi

data class ActionGlobalToWifiFragment(
    val wifi: Wifi,
) : NavDirections {

    override val actionId: Int get() = R.id.action_global_to_wifi_fragment

    override val arguments: Bundle get() {
        val result = Bundle()
        when {
            // Parcelable is checked first, so a type implementing both interfaces is stored with
            // putParcelable. A type implementing neither fails only when arguments is read, not at
            // construction.
            Parcelable::class.java.isAssignableFrom(Wifi::class.java) -> {
                result.putParcelable("wifi", wifi as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(Wifi::class.java) -> {
                result.putSerializable("wifi", wifi as Serializable)
            }
            else -> throw UnsupportedOperationException(
                Wifi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
