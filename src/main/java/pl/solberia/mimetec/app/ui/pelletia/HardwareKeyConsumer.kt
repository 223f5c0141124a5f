package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey

class HardwareKeyConsumer(private val viewModel: PelleTiaPresenter) : Consumer<HardwareKey> {
    override fun accept(t: HardwareKey) {
        // Every key event that gets through tries to dismiss, subject to dismissIfAllowed.
        viewModel.dismissIfAllowed(true)
    }
}
