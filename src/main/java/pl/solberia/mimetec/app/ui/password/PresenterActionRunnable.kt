package pl.solberia.mimetec.app.ui.password

import app.enrollment.CredentialsUseCase
import app.events2.ResetEvent

/**
 * Kind 1, the one its caller (PasswordFlowMapper) builds, takes a CredentialsUseCase and posts
 * ResetEvent on its event bus once the stored credentials have passed the filter, as
 * runnables.DispatchRunnable kind 2 does for the enrollment flow of the same shape.
 */
class PresenterActionRunnable(
    private val kind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        (target as CredentialsUseCase).eventBus.post(ResetEvent)
    }
}
