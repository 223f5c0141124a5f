package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.location.LocationPolicy
import app.knox.AppListControl

/**
 * Every member forwards to one LocationPolicy call and returns its result unchanged.
 */
class KnoxLocationPolicy(private val locationPolicy: LocationPolicy) : AppListControl {
    override fun getPackages(): List<String> = locationPolicy.allLocationProviders

    /**
     * Sets whether the GPS state may be changed; it does not turn GPS on or off.
     */
    override fun setPackagesEnabled(isEnabled: Boolean) = locationPolicy.setGPSStateChangeAllowed(isEnabled)

    override fun setPackageState(provider: String, isEnabled: Boolean) =
        locationPolicy.setLocationProviderState(provider, isEnabled)

    /**
     * Reads the GPS state-change permission set by setPackagesEnabled.
     */
    override fun isListEmpty() = locationPolicy.isGPSStateChangeAllowed

    /**
     * Passes isEnabled directly to startGPS.
     */
    override fun setListEnabled(isEnabled: Boolean) = locationPolicy.startGPS(isEnabled)
}
