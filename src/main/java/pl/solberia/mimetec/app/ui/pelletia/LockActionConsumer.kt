package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Consumer

/* Triggers the unlock action for each received item */
internal class LockActionConsumer(private val presenter: PelleTiaPresenter) : Consumer<String> {
    override fun accept(p0: String) {
        // The item's value is ignored. Every item triggers the action with true.
        presenter.processUnlockAction(true)
    }
}
