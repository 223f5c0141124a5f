/*
 * Action chosen by kind. Kind 0 activates the session offer with its data's license. Any other
 * kind revokes a package's permissions through a suspend restriction. target and argument must
 * match the kind, or the cast throws.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.location.restrictions.suspend.SuspendRestriction

internal class SessionOfferTask(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val offer = target as RtcSessionOffer
                val data = argument as RtcSessionOfferData
                offer.activate(data.elmLicense)
            }
            else -> {
                val restriction = target as SuspendRestriction
                val packageName = argument as String
                val appPort = restriction.applicationsPort
                // Unblocks the package when revoking its permissions fails
                val revoked = kotlin.runCatching { appPort.revokePermissions(packageName) }.isSuccess
                if (!revoked) appPort.unblockPackage(packageName)
            }
        }
    }
}
