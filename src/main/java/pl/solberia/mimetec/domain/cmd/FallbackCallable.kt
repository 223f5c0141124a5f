/*
 * Callable whose kind picks the result: 0 judges owner as a Throwable, 1 reads the kiosk add
 * command, any other value reads getWifiUnsecureConfig.
 */
package pl.solberia.mimetec.domain.cmd

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.KioskReactionHandler
import pl.solberia.mimetec.domain.mtp.MtpActionsManager

class FallbackCallable(val kind: Int, val owner: Any): Callable<Any?> {
    override fun call(): Any? {
        when(kind) {
            // A CmdException gives null and any other Throwable gives the fixed text "Unhandled
            // error"; a non-Throwable owner throws ClassCastException.
            0 -> return if (owner as Throwable is CmdException) null else "Unhandled error"
            1 -> return (owner as KioskReactionHandler).kioskRepo.getAddCommand()
            else -> {
                return (owner as MtpActionsManager).databasePort.logger.getWifiUnsecureConfig()
            }
        }
    }
}
