/*
 * In the view model this consumer runs behind PolicyAllowDeactivatePredicate; it ignores the event
 * and copies isPasswordRequired() into deactivationAllowed.
 */
package pl.solberia.mimetec.app.ui.helpdesk

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class PolicyAllowDeactivateConsumer(private val viewModel: HelpdeskViewModel) : Consumer<PublishEventBus.Event> {
    override fun accept(event: PublishEventBus.Event) {
        viewModel.uiState.update { it.copy(deactivationAllowed = viewModel.policyRepo.isPasswordRequired()) }
    }
}
