/*
 * Cancel button handler for the credential-editing screen: it finishes the hosting activity with
 * RESULT_CANCELED and the activity's own intent.
 */
package pl.solberia.mimetec.app.ui.afw

import android.app.Activity
import android.view.View

class EditAuthenticateCancelListener(
    private val fragment: EditAuthenticateDataFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requireActivity().apply {
            setResult(Activity.RESULT_CANCELED, intent)
        }.finish()
    }
}
