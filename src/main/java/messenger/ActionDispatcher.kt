/*
 * Runs one of two side effects chosen by the type code and casts owner and argument to the types
 * that branch expects; a mismatch raises ClassCastException.
 */
package messenger

import enrollment.EnrollmentPresenter
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus

class ActionDispatcher(private val type: Int, private val owner: Any, private val argument: Any): Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            // Type 0 logs a request send and ignores the value it receives, which lets it serve as
            // an on-subscribe hook.
            0 -> {
                val service = owner as ResponseSender
                val request = argument as ImmutableRequest
                val logger = service.logger
                val apps = service.apps
                logger.logRequestSend(request, apps.addresseePackageName, apps.recipientPackageName)
            }
            else -> {
                // Any non-zero type forwards the event to the enrollment presenter.
                val presenter = owner as EnrollmentPresenter
                val event = argument as AfwEnsureGoogleServicesEventBus.Event
                presenter.onEnsureServicesEvent(event)
            }
        }
    }

}
