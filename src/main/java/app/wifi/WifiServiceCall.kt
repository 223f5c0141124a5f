package app.wifi

import android.net.wifi.WifiConfiguration
import java.util.concurrent.Callable

/**
 * Kind 0, the one ConnectIfEnabledSupplier builds, reads the configured networks of the
 * WifiService it is given (as DeferredCallTask's kind 0 does, typed for the removal chain).
 */
class WifiServiceCall(
    private val kind: Int,
    private val controller: Any,
) : Callable<List<WifiConfiguration?>> {
    override fun call(): List<WifiConfiguration?> = (controller as WifiService).getConfiguredNetworks()
}
