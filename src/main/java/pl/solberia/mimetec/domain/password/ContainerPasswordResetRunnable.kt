package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Action

class ContainerPasswordResetRunnable(val repo: ChangeDevicePasswordKnox) : Action {

    /**
     * Runs only after token activation succeeds, and records in repo that the reset token is applied.
     */
    override fun run() {
        repo.repo.markCompleted()
    }

}
