/*
 * Reads the required wifi argument for the wifi settings screen out of a navigation Bundle.
 * fromBundle first checks that the "wifi" key is present and that Wifi is Parcelable or
 * Serializable, and then casts the stored value. It throws IllegalArgumentException when the key
 * is missing or its value is null. Otherwise it returns the value wrapped in the args object.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.solberia.mimetec.domain.kiosk.Wifi

data class KioskWifiFragmentArgs(
    val wifi: Wifi,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KioskWifiFragmentArgs {
            // The class loader must be set before any value is read so that a Parcelable Wifi can
            // be unmarshalled with this app's classes.
            bundle.classLoader = KioskWifiFragmentArgs::class.java.classLoader
            val __wifi: Wifi?
            if (bundle.containsKey("wifi")) {
                if (Parcelable::class.java.isAssignableFrom(Wifi::class.java) ||
                    Serializable::class.java.isAssignableFrom(Wifi::class.java)
                ) {
                    __wifi = bundle.get("wifi") as Wifi?
                } else {
                    throw UnsupportedOperationException(
                        Wifi::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__wifi == null) {
                    throw IllegalArgumentException("Argument \"wifi\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wifi\" is missing and does not have an android:defaultValue")
            }
            return KioskWifiFragmentArgs(__wifi)
        }
    }
}
