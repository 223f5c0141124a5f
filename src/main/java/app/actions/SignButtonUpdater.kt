/*
 * Puts a button back into its enabled sign state: the sign label, primary-colored text and a
 * transparent background tint. SRC mode makes that tint replace the background rather than blend
 * with it.
 */
package app.actions

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import pl.solberia.mimetec.R

class SignButtonUpdater(val wrapper: ButtonColorHelper) : Runnable {

    override fun run() {
        val signButton = wrapper
        signButton.button.text = signButton.button.context.getString(R.string.sign)
        signButton.button.isEnabled = true
        signButton.button.setTextColor(signButton.resolveColor(R.color.colorPrimary))
        signButton.button.backgroundTintMode = PorterDuff.Mode.SRC
        signButton.button.backgroundTintList = ColorStateList.valueOf(signButton.resolveColor(R.color.transparent))
    }
}
