package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.functions.Action

/**
 * Runs as an RxJava Action and closes the password prompt from the owner's admin API each time it
 * runs.
 */
class OwnerCleanupAction(
    val owner: EnrollPasswordUseCase
) : Action {
    override fun run() {
        owner.adminApi.passwordPrompt().close()
    }
}
