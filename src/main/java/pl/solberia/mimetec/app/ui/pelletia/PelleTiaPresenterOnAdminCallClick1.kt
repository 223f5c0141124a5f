/*
 * Passes the administrator number from the presenter's lockInfo to lockAndShowNumber; returns Unit
 * then, or null without acting when lockInfo or its number is null.
 */
package pl.solberia.mimetec.app.ui.pelletia

import kotlin.Unit
import kotlin.jvm.functions.Function0

/* Calls the administrator's number when it is known */
internal class PelleTiaPresenterOnAdminCallClick1(private val presenter: PelleTiaPresenter) :
    Function0<Unit?> {
    override fun invoke(): Unit? {
        val adminPhone = presenter.lockInfo?.phoneNumber
        if (adminPhone != null) {
            val number = adminPhone
            presenter.lockAndShowNumber(number)
            return Unit
        }
        return null
    }
}
