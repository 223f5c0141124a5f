package interaction

import io.reactivex.rxjava3.functions.Consumer
import refresh.RefreshRequest
import requiredinteraction.RequiredInteraction

/**
 * On each refresh request, hands the interactions still required to the presenter's view.
 */
class RefreshConsumer(private val presenter: InteractionRequiredPresenter) : Consumer<RefreshRequest> {
    override fun accept(request: RefreshRequest) {
        presenter.view.updateItems(ArrayList<RequiredInteraction?>(presenter.interactions.get()))
    }
}
