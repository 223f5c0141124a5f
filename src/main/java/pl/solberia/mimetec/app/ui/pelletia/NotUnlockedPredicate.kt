package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Predicate

/* Passes while lost mode has not been dismissed */
internal class NotUnlockedPredicate(private val presenter: PelleTiaPresenter) : Predicate<String> {
    /**
     * The flag is read at each test, so dismissing stops all later items.
     */
    override fun test(p0: String) = !presenter.dismissPelleTiaFlag
}
