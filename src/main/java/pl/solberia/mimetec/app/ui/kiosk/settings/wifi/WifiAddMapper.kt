/*
 * Turns the integer result of adding a Wi-Fi configuration into a Completable that runs
 * WifiAddResultRunnable when subscribed, with the view model and configuration passed along.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData

class WifiAddMapper<T, R>(
    val viewModel: KioskWifiViewModel,
    val network: WifiConfigurationData
) : Function<Any, CompletableFromAction> {
    override fun apply(t: Any): CompletableFromAction {
        // Any Number is accepted and truncated to Int.
        val action = (t as Number).toInt()
        return CompletableFromAction(
            WifiAddResultRunnable(action, viewModel, network)
        )
    }
}
