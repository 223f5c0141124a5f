/*
 * Callable that returns the Wi-Fi profile found by wifiProfileRepo under index.
 */
package pl.solberia.mimetec.app.ui.device

import java.util.concurrent.Callable

class WifiProfileCallable(
    val viewModel: DeviceViewModel,
    val index: Int
): Callable<Any?> {

    override fun call(): Any? {
        return viewModel.wifiProfileRepo.getById(index)

    }
}
