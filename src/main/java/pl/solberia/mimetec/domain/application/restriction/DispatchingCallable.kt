/*
 * Runs one of several unrelated lookups chosen by kind and returns the result as Any. Each branch
 * casts data to the type it expects, so a mismatched pair fails with ClassCastException.
 */
package pl.solberia.mimetec.domain.application.restriction

import java.util.concurrent.Callable

// kind selects which task runs on the given data object
class DispatchingCallable(
    private val kind: Int,
    private val data: Any
) : Callable<Any?> {
    override fun call(): Any? {
        // Kind 0 returns the container lists, or null if none are stored. Kind 1 returns the root
        // check result and kind 2 the geofencing info; any other value, such as 3 or -1, returns
        // the credentials.
        when (kind) {
            0 -> { val owner = data as AppRestrictionService
                return owner.repo.getRestrictionData()?.containerData
            }
            1 -> { val deps = data as pl.solberia.mimetec.domain.cmd.device.DeviceCommandDeps
                return deps.rootCheck.evaluate()
            }
            2 -> { val geofence = data as app.action.GeofencingActionData
                // Throws NullPointerException when the geofence message is null.
                return fenbenia.PelleTiaInfo(
                    type = pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType.GEOFENCING,
                    message = geofence.message!!,
                    phoneNumber = geofence.phoneNumber
                )
            }
            else -> { val uc = data as app.enrollment.EnrollmentUseCase
                return uc.credentialsRepo.getCredentials()
            }
        }
    }
}
