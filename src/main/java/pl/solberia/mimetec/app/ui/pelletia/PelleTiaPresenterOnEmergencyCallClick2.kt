/*
 * Each invoke passes the fixed string "112" to the presenter's lockAndShowNumber.
 */
package pl.solberia.mimetec.app.ui.pelletia

import kotlin.Unit
import kotlin.jvm.functions.Function0

/* Calls the default emergency number */
internal class PelleTiaPresenterOnEmergencyCallClick2(private val presenter: PelleTiaPresenter) :
    Function0<Unit> {
    override fun invoke() {
        presenter.lockAndShowNumber("112")
    }
}
