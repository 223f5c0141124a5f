package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Action

class ContainerPasswordResetRunnable(val repo: ChangeDevicePasswordKnox) : Action {

    /**
     * Runs only after token activation succeeds, and clears the state held in repo.
     */
    override fun run() {
        repo.repo.reset()
    }

}
