/*
 * Navigation directions that send one WifiAddData value to the destination named by actionId. The
 * arguments getter builds a new Bundle on each read and stores the value under the key "data". It
 * is stored as Parcelable if WifiAddData is Parcelable, else as Serializable; if it is neither,
 * reading arguments throws UnsupportedOperationException.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.solberia.mimetec.R

data class ActionWifiFragmentToWifiAddFragment(
    val data: WifiAddData,
) : NavDirections {

    override val actionId: Int = R.id.action_wifi_fragment_to_wifi_add_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(WifiAddData::class.java))
                result.putParcelable("data", this.data as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(WifiAddData::class.java))
                result.putSerializable("data", this.data as Serializable)
            else
                throw UnsupportedOperationException(
                    WifiAddData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )

            return result
        }
}
