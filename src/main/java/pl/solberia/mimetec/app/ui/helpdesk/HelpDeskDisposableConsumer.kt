package pl.solberia.mimetec.app.ui.helpdesk

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update

class HelpDeskDisposableConsumer<T>(private val viewModel: HelpdeskViewModel) : Consumer<T> {
    override fun accept(it: T) {
        // Shows the connection-check dialog and clears deactivating. The value received is
        // ignored.
        viewModel._uiState.update { state -> state.copy(showConnectionCheckDialog = true, deactivating = false) }
    }
}
