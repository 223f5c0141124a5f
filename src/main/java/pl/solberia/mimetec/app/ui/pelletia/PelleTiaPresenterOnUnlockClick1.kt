/*
 * Calls showLoading, which opens the unlock dialog, on the presenter's bound view; returns null
 * without acting when no view is bound.
 */
package pl.solberia.mimetec.app.ui.pelletia

import kotlin.Unit
import kotlin.jvm.functions.Function0

/* Opens the unlock dialog on the bound view */
internal class PelleTiaPresenterOnUnlockClick1(private val presenter: PelleTiaPresenter) :
    Function0<Unit?> {
    override fun invoke(): Unit? {
        val view = presenter.view
        if (view != null) {
            view.showLoading()
            return Unit
        }
        return null
    }
}
