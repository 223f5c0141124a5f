/*
 * Runs one of two actions, picked by opCode. For 0 it hides and then removes the argument package
 * through the UninstallContext's port, and for any other value it saves a kiosk profile's info
 * through KioskReaction. Target and argument are cast per branch, so a mismatched pair throws
 * ClassCastException.
 */
package pl.solberia.mimetec.domain.application.uninstall

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.KioskReaction
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

class UninstallActionRunnable(val opCode: Int, val target: Any,
                              val argument: Any) : Action {

    override fun run() {
        when (opCode) {
            0 -> {
                val context = target as UninstallContext
                val packageName = argument as String
                // Hiding comes first, so the app stays hidden if removal then throws.
                context.applicationsPort.hideApplication(packageName)
                context.applicationsPort.removeApplication(packageName)
            }
            else -> {
                val reaction = target as KioskReaction
                val data = argument as KioskProfileAddData
                reaction.saveProfileInfo(data.profileData.info)
            }
        }
    }
}
