/*
 * Screen actions that the presenter, the router and the activity itself invoke.
 */
package pl.solberia.mimetec.app.ui.password

interface PasswordChangeView {
    fun openSetPasswordIntent()
    fun openConfirmCredential()
    fun openSetNewPassword()
    fun finish()
}
