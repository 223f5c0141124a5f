/*
 * Screen callbacks used during enrollment: the presenter calls showError, and EnrollAction kind 0
 * calls onCompleted.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

interface AntiFraudEnrollView {
    fun finish()

    fun onCompleted()

    fun hideProgress()

    fun showError(error: String)
}
