/*
 * Handles the result of a multiple-permission request launched by the enrollment fragment. It
 * reads the view model's current request and, by its type, pushes a follow-up event into that
 * request's relay or posts a view event. It then stores denied permissions that need a rationale
 * in the permission repository. The rationale step still runs when there is no current request.
 */
package pl.solberia.mimetec.app.ui.enroll

import androidx.activity.result.ActivityResultCallback
import app.enroll.events.CancelEvent
import app.enroll.events.OptionalPermissionsState
import app.enroll.events.PhonePermission
import app.enroll.events.RequiredPermissions
import app.enroll.events.ResetEvent
import app.enroll.events.RetryEvent
import app.enroll.events.UserCredentials

class PermissionResultCallback(private val fragment: EnrollFragment) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(map: Map<String, Boolean>) {
        val viewModel = fragment.viewModel
        val currentRequest = viewModel.currentRequest()
        currentRequest?.let {
            // Required and optional permission steps get ResetEvent whatever the outcome. A phone
            // permission step gets CancelEvent when EnrollViewModel2.allGranted accepts the map,
            // else RetryEvent.
            when (it) {
                is PhonePermission -> it.eventRelay.accept(
                    if (EnrollViewModel2.allGranted(
                            map
                        )
                    ) {
                        CancelEvent
                    } else {
                        RetryEvent
                    }
                )
                is RequiredPermissions -> it.eventRelay.accept(
                    ResetEvent
                )
                is OptionalPermissionsState -> it.eventRelay.accept(
                    ResetEvent
                )
                is UserCredentials -> {
                    // The credentials step reacts only on success; a denial posts nothing.
                    if (EnrollViewModel2.allGranted(map)) {
                        viewModel.viewEvents.postValue(ViewEvent.CAMERA_PERMISSION_GRANTED)
                    }
                }
            }
        }

        val notGranted = map.filterNot { it.value }

        // Denied permissions for which the system suggests explaining why they are needed
        val showReason = notGranted.filter { fragment.shouldShowRequestPermissionRationale(it.key) }

        // Only denied keys that pass the rationale check are stored, so two denials with one
        // rationale store a one-item list.
        if (showReason.isNotEmpty())
            viewModel.permissionRepo.setRequestedPackages(showReason.keys.toList())
    }
}
