package pl.solberia.mimetec.app.ui.password

import app.enrollment.CredentialsUseCase
import app.events2.ResetEvent

/**
 * Kind 1 is the first step of the credentials recovery flow: it posts ResetEvent on the use
 * case's event bus, as the enrollment flow does before its database tasks.
 */
class PresenterActionRunnable(private val kind: Int, private val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            else -> (target as CredentialsUseCase).eventBus.post(ResetEvent)
        }
    }
}
