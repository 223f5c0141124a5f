package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the add screen: the network that ActionWifiFragmentToWifiAddFragment
 * puts under the "data" key (required, non-null).
 */
data class WifiAddArgs(
    val configuredNetwork: WifiAddData,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiAddArgs {
            bundle.classLoader = WifiAddArgs::class.java.classLoader
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val data = bundle.getSerializable("data") as WifiAddData?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return WifiAddArgs(data)
        }
    }
}
