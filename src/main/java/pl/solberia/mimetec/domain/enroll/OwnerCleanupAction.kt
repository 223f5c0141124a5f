package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.enroll.EnrollPasswordStep as EnrollPasswordUseCase

/**
 * Runs as an RxJava Action and sets the owner's reset-password token again each time it runs.
 */
class OwnerCleanupAction(
    val owner: EnrollPasswordUseCase
) : Action {
    override fun run() {
        owner.adminApi.passwordToken().reset()
    }
}
