package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey

class HardwareKeyFilter(private val viewModel: PelleTiaPresenter) : Predicate<HardwareKey> {
    /**
     * Key events pass only while the device is interactive.
     */
    override fun test(it: HardwareKey) = viewModel.powerManagementApi.isInteractive()
}
