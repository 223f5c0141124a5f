package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action

/* Runs after the unlock code was verified: the unlock-success completable ends every lost mode */
internal class UnlockAction(private val presenter: PelleTiaPresenter) : Action {
    override fun run() {
        Completable.defer(PelleTiaViewModelSupplier(presenter)).blockingAwait()
    }
}
