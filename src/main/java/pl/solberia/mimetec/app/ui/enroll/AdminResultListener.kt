package pl.solberia.mimetec.app.ui.enroll

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.enroll.events.ActivateAdmin
import app.enroll.events.AdminCreated
import app.enroll.events.AdminRejected

class AdminResultListener(private val fragment: EnrollFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The result is dropped unless the current request is ActivateAdmin. RESULT_OK sends
        // AdminCreated, and any other code, cancel included, sends AdminRejected.
        val request = fragment.viewModel.currentRequest() as? ActivateAdmin
        request?.eventRelay?.accept(if (result.resultCode == Activity.RESULT_OK) AdminCreated else AdminRejected)
    }
}
