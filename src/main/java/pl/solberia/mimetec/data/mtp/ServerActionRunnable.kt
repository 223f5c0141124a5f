/*
 * Runs one of two writes chosen by kind: 0 updates an AdbMtpDto in HttpMtpSender's local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto
import registration3.RegistrationOrganizationInfo
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.server.ConfigurationServerChange

class ServerActionRunnable(val kind: Int, val target: Any, val argument: Any) : Action {

    override fun run() {
        // Any other kind stores a RegistrationOrganizationInfo through ConfigurationServerChange's
        // repo. The target and argument types must fit the kind, or the casts fail.
        when (kind) {
            0 -> (target as HttpMtpSender).localDao.updateAdb(argument as AdbMtpDto)
            else -> (target as ConfigurationServerChange).repo.setOrganizationInfo(argument as RegistrationOrganizationInfo)
        }
    }
}
