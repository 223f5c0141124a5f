/*
 * Receives an activity result only while the current request is an ActivateDeviceOwner step.
 * RESULT_OK sends ScreenShown, and any other code, cancellation included, sends ActivationStarted.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.ActivationStarted
import app.enroll.events.ScreenShown

class ProgressResultListener(private val fragment: EnrollFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val request = fragment.viewModel.currentRequest() as? ActivateDeviceOwner
        request?.eventRelay?.accept(if (result.resultCode == Activity.RESULT_OK) ScreenShown else ActivationStarted)
    }
}
