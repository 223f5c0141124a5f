/*
 * Shows the location settings dialog and then finishes the view. Each call is skipped when no view
 * is attached.
 */
package meltatra

import io.reactivex.rxjava3.functions.Action

class FinishEnforcementAction(val presenter: MeltaTraPresenter) : Action {
    override fun run() {
        presenter.view?.showLocationSettingsDialog()
        presenter.view?.finish()
    }
}
