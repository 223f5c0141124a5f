/*
 * Action button handler for the phone-permission row: it calls showError on the holder's
 * EnrollView.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View

internal class RetryEnrollClickListener(val holder: PhonePermissionViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener.showError()
    }

}
