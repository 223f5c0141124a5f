package meltatra

import io.reactivex.rxjava3.functions.Action as Command

class FinishEnforcementAction(val presenter: MeltaTraPresenter) : Command {
    /**
     * Shows the dialog before finishing. Both calls are skipped when no view is attached.
     */
    override fun run() {
        presenter.view?.showLocationSettingsDialog()
        presenter.view?.finish()
    }
}
