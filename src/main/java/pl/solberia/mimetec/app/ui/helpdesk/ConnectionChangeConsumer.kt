/*
 * Refreshes the help desk state on each connection relay event, ignoring the event's content: the
 * check status is rebuilt first, then email and phone are re-read.
 */
package pl.solberia.mimetec.app.ui.helpdesk

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update

class ConnectionChangeConsumer(private val viewModel: HelpdeskViewModel) : Consumer<Any> {
    override fun accept(event: Any) {
        viewModel.uiState.update { it.copy(status = viewModel.buildCheckStatus()) }
        // A null organization record clears both contact fields.
        viewModel.uiState.update {
            it.copy(
                email = viewModel.infoRepo.fetchOrganizationInfo()?.mail,
                phone = viewModel.infoRepo.fetchOrganizationInfo()?.phone,
            )
        }
    }
}
