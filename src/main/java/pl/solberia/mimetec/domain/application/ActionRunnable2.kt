/*
 * Runs one of three unrelated side effects as an RxJava Action, chosen by the kind given at
 * construction, and casts target and arg to the types that branch expects. Kind 0 unblocks an
 * application's package, kind 1 saves a SCEP profile's info, and every other kind adds a
 * connection-state restriction.
 */
package pl.solberia.mimetec.domain.application

import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import app.network.state.ConnectionStateDto
import pl.solberia.mimetec.domain.cmd.application.AppData
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileAddCommand
import pl.solberia.mimetec.domain.communication.connection.ConnectionChangeSender

class ActionRunnable2(private val kind: Int, private val target: Any, private val arg: Any) : Action {

    override fun run() {
        // kind selects which of the bundled actions runs
        when(kind) {
            // EnableAppFlow builds this with kind 0. A target or arg of the wrong type makes run()
            // throw ClassCastException.
            0 -> {
                val handler = target as ApplicationsHandler
                val appData = arg as AppData
                handler.applicationsPort.unblockPackage(appData.packageName)
            }
            1 -> {
                val command = target as ScepProfileAddCommand
                val payload = arg as ScepProfileDto
                command.profileDao.saveProfile(true, payload.profile.info, ProfileSource.TASK)
            }
            else -> {
                val sender = target as ConnectionChangeSender
                val state = arg as ConnectionStateDto
                sender.repository.addRestriction(state)
            }
        }
    }
}
