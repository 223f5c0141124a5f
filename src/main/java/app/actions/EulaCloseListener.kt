/*
 * Closes the EULA activity when the attached view is clicked.
 */
package app.actions

import android.view.View
import pl.solberia.mimetec.app.ui.CustomEulaActivity

class EulaCloseListener(val activity: CustomEulaActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
