package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData

class WifiAddMapper<T, R>(
    val viewModel: KioskWifiViewModel,
    val network: WifiConfigurationData
) : o_2<Any, f_2> {
    override fun apply(t: Any): f_2 {
        // The upstream value must be a Number. It is truncated to Int and passed on as the add
        // result.
        val action = (t as Number).toInt()
        return f_2(
            WifiAddResultRunnable(action, viewModel, network)
        )
    }
}
