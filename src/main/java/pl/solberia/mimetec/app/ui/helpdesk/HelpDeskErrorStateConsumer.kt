/*
 * Moves the view model from the connection-check dialog to the deactivation-failed dialog and
 * stores the received error.
 */
package pl.solberia.mimetec.app.ui.helpdesk

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update

class HelpDeskErrorStateConsumer<T>(private val viewModel: HelpdeskViewModel) : Consumer<T> {
    override fun accept(e: T) {
            viewModel.uiState.update {
                // The received value must be a Throwable.
                it.copy(showConnectionCheckDialog = false, showDeactivationFailedDialog = true, deactivationError = e as Throwable)
            }
    }
}
