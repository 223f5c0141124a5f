/*
 * The two things the presenter needs from its screen: show a violation text, or finish.
 */
package pl.solberia.mimetec.app.ui.dialog.mtp

interface MtpView {
    fun showViolation(violation: String)
    fun finish()
}
