package app.startup2

import io.reactivex.rxjava3.functions.Action
import app.navigation.options.MainPresenter

class StartupRunnable(
    private val actionId: Int,
    private val owner: Any
) : Action {

    // actionId selects which of the two actions runs on the given owner
    override fun run() {
        // Any id other than 0 needs a MainPresenter owner; a wrong type throws ClassCastException.
        when (actionId) {
            0 -> {
                owner as AppStartDependencies
                owner.logger.onTimeout()
            }
            else -> {
                owner as MainPresenter
                owner.view.refreshData()
            }
        }
    }
}
