/*
 * Runs one of two actions, picked by opCode. For 0 it locks uninstall for the argument package and
 * then force-stops it, and for any other value it saves a location profile's info through
 * LocationReaction. Target and argument are cast per branch.
 */
package pl.solberia.mimetec.domain.application.uninstall

import io.reactivex.rxjava3.functions.Action
import app.dto.LocationProfileAddDto
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.LocationReaction
import pl.solberia.mimetec.core.shared.common.data.exception.UnableToChangeUninstallPolicyException

class UninstallPolicyRunnable(val opCode: Int, val target: Any,
                              val argument: Any) : Action {

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun run() {
        when (opCode) {
            0 -> {
                val context = target as UninstallPolicyContext
                val packageName = argument as String
                // Uninstall is locked before the force stop, so a failed lock throws before the
                // app is stopped.
                context.applyUninstallPolicy.lockUninstall(packageName)
                context.applicationsPort.forceStopApplication(packageName)
            }
            else -> {
                val reaction = target as LocationReaction
                val data = argument as LocationProfileAddDto
                reaction.saveProfileInfo(data.profileData.info)
            }
        }
    }
}
