/*
 * Routes submit clicks to the fragment's exit-code check, which the keyboard done action also
 * calls.
 */
package pl.solberia.mimetec.app.ui.kiosk.exit

import android.view.View

internal class SubmitExitClickListener(private val fragment: KioskExitFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.checkExitCode()
	}
}
