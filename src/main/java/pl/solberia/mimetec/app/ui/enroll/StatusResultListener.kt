/*
 * Handles an activity result for an ActivateProfileOwner step: RESULT_OK sends FinishEvent into
 * its relay, any other code sends SkipEvent. Results arriving while another step is current are
 * dropped.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.enroll.events.ActivateProfileOwner
import app.enroll.events.FinishEvent
import app.enroll.events.SkipEvent

class StatusResultListener(private val fragment: EnrollFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val request = fragment.viewModel.currentRequest() as? ActivateProfileOwner
        request?.eventRelay?.accept(if (result.resultCode == Activity.RESULT_OK) FinishEvent else SkipEvent)
    }
}
