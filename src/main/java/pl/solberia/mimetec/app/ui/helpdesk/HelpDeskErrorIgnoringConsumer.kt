/*
 * Rx consumer that hides the connection-check dialog on the view model whenever it receives a
 * value, ignoring the value itself.
 */
package pl.solberia.mimetec.app.ui.helpdesk

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update

class HelpDeskErrorIgnoringConsumer<T>(private val viewModel: HelpdeskViewModel) : Consumer<T> {
    override fun accept(e: T) {
        viewModel.uiState.update {
            it.copy(
                showConnectionCheckDialog = false
            )
        }
    }
}
