/*
 * Retry button handler that hands validation and resubmission back to the owning fragment.
 */
package pl.solberia.mimetec.app.ui.afw

import android.view.View

class EditAuthenticateRetryListener(
    private val fragment: EditAuthenticateDataFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.validateAndSubmit()
    }
}
