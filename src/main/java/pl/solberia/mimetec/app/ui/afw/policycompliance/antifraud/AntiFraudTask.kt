/*
 * Runs one of two actions picked by type and casts target to match. Type 0 saves the anti-fraud
 * view model's enroll arguments as records, and any other value finishes the password-reset
 * presenter's view.
 */
package pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.password.PasswordResetPresenter

/**
 *  Runs the action selected by type on the given target
 */
class AntiFraudTask(
    private val type: Int,
    private val target: Any
) : Action {

    override fun run() {
        when (type) {
            0 -> {
                val viewModel = target as AntiFraudViewModel
                viewModel.commandRepo.saveRecords(viewModel.enrollArgs)
            }
            else -> {
                val presenter = target as PasswordResetPresenter
                // If the presenter has no view, nothing happens.
                presenter.view?.finish()
            }
        }
    }

}
