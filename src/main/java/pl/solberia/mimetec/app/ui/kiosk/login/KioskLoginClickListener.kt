/*
 * Forwards every click on its view to the fragment's submitLogin.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import android.view.View

class KioskLoginClickListener(
    private val fragment: KioskLoginFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.submitLogin()
    }
}
