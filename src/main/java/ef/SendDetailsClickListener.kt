/*
 * On click, opens a chooser titled by the send_details string so the user can share the stored
 * throwable's full stack trace, causes included, as plain text through any app that handles
 * ACTION_SEND.
 */
package ef

import android.content.Intent
import android.view.View
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.error.DatabaseLoadErrorActivity

class SendDetailsClickListener(
        private val activity: DatabaseLoadErrorActivity,
        private val throwable: Throwable) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, throwable.stackTraceToString())
                .setType("text/plain"), activity.getString(R.string.send_details)))
    }
}
