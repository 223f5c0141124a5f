package pl.solberia.mimetec.app.ui.helpdesk

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update

class HelpDeskDisposableConsumer<T>(private val viewModel: HelpdeskViewModel) : Consumer<T> {
    override fun accept(it: T) {
        // Shows the connection-check dialog and hides the in-progress one. The value received is
        // ignored.
        viewModel.uiState.update { state -> state.copy(showConnectionCheckDialog = true, showDeactivationInProgressDialog = false) }
    }
}
