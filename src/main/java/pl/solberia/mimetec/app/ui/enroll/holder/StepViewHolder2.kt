/*
 * Shared base for enrollment step holders. It keeps the Context used to resolve strings and
 * declares bind, which each subclass implements for its step. getErrorMessage turns a step failure
 * into user-facing text. It matches the exception class, and for registration-type mismatches the
 * validation result, against string resources.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.enroll.events.EnrollState
import java.net.UnknownHostException
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.autoenroll.result.AcknowledgeSignatureException
import pl.solberia.mimetec.domain.autoenroll.result.DiscoverDeviceUnknownException
import pl.solberia.mimetec.domain.enroll.ActivateDeviceEndpointMissing
import pl.solberia.mimetec.domain.enroll.AuthenticateDeviceEndpointMissing
import pl.solberia.mimetec.domain.enroll.AuthenticateUnauthorizedException
import pl.solberia.mimetec.domain.enroll.CurrentPasswordNotSufficient
import pl.solberia.mimetec.domain.enroll.DataUsagePermissionNotGranted
import pl.solberia.mimetec.domain.enroll.DeviceOwnerCreationNotAllowed
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult
import pl.solberia.mimetec.domain.enroll.NotCompatibleAndroidVersionException
import pl.solberia.mimetec.domain.enroll.ServerNotReachableException
import pl.solberia.mimetec.domain.enroll.WrongRegistrationForEnvironment

/**
 * T bounds the step type; the subclasses here use EnrollState and cast inside bind.
 */
abstract class StepViewHolder2<T : EnrollState>(val context: Context, root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Branches are tried from top to bottom and the first matching class wins. A subclass of a
     * listed exception therefore gets its parent's text, and anything unlisted falls back to
     * unknown_error.
     */
    fun getErrorMessage(throwable: Throwable): String = with(context) {
        val message: String
        when (throwable) {
            is WrongRegistrationForEnvironment -> {
                // Only four validation results have their own text; every other
                // EnrollRegTypeValidationResult value maps to unknown_error.
                message = when (throwable.validationResult) {
                    EnrollRegTypeValidationResult.ONLY_DEVICE_OWNER_ALLOWED -> {
                        getString(R.string.registration_validation_error_only_device_owner_allowed)
                    }
                    EnrollRegTypeValidationResult.DEVICE_OWNER_NOT_POSSIBLE -> {
                        getString(R.string.registration_validation_error_device_owner_not_possible)
                    }
                    EnrollRegTypeValidationResult.ONLY_PROFILE_OWNER_ALLOWED -> {
                        getString(R.string.registration_validation_error_only_profile_owner_allowed)
                    }
                    EnrollRegTypeValidationResult.KNOX_NOT_SUPPORTED -> {
                        getString(R.string.registration_validation_error_knox_not_supported)
                    }
                    else -> {
                        getString(R.string.unknown_error)
                    }
                }
            }
            is UnknownHostException -> {
                // UnknownHostException is the java.net error for a host name that cannot be
                // resolved; it is shown here as having no internet connection.
                message = getString(R.string.no_connect_internet)
            }
            is ServerNotReachableException -> {
                // The exception's server address fills the format argument of
                // server_not_reachable.
                message = getString(R.string.server_not_reachable, throwable.serverAddress)
            }
            is DeviceOwnerCreationNotAllowed -> {
                // Uses the same text as the DEVICE_OWNER_NOT_POSSIBLE validation result.
                message = getString(R.string.registration_validation_error_device_owner_not_possible)
            }
            is AuthenticateDeviceEndpointMissing, is ActivateDeviceEndpointMissing,
            is NotCompatibleAndroidVersionException -> {
                // Both missing-endpoint exceptions show the same Android version text as
                // NotCompatibleAndroidVersionException.
                message = getString(R.string.android_version_not_compatible)
            }
            is AuthenticateUnauthorizedException -> {
                message = getString(R.string.no_activation_for_credentials)
            }
            is AcknowledgeSignatureException -> {
                message = getString(R.string.cannot_verify_device)
            }
            is DataUsagePermissionNotGranted -> {
                message = getString(R.string.data_usage_permission_required)
            }
            is DiscoverDeviceUnknownException -> {
                message = getString(R.string.solberia_infrastructure_unavailable)
            }
            is CurrentPasswordNotSufficient -> {
                message = getString(R.string.password_not_changed)
            }
            else -> {
                message = getString(R.string.unknown_error)
            }
        }
        // The with block returns this value as the function's result.
        message
    }

    abstract fun bind(step: T)

}
