/*
 * Lets any clicked view trigger the error activity's back handling, as if the back key had been
 * pressed.
 */
package ef

import android.view.View
import pl.solberia.mimetec.app.ui.error.DatabaseLoadErrorActivity

class ActivityBackClickListener(private val activity: DatabaseLoadErrorActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
