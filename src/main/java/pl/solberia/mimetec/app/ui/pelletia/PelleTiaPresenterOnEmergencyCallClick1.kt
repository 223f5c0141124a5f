package pl.solberia.mimetec.app.ui.pelletia

import kotlin.Unit
import kotlin.jvm.functions.Function0

/* Calls the first of the given emergency numbers */
internal class PelleTiaPresenterOnEmergencyCallClick1(
    private val presenter: PelleTiaPresenter,
    private val numbers: List<String>,
) :
    Function0<Unit> {
    override fun invoke() {
        // first() throws NoSuchElementException on an empty list, so numbers must hold at least
        // one entry.
        val number = numbers.first()
        presenter.lockAndShowNumber(number)
    }
}
