/*
 * Runs one of two writes chosen by kind: 0 updates a NetworkChangeMtpDto through HttpMtpSender's
 * local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.NetworkChangeMtpDto
import app.policy.PolicyDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.policy.PolicyAddCommand

class MtpActionRunnable(val kind: Int, val target: Any, val argument: Any) : Action {

    override fun run() {
        // Any kind other than 0 saves a PolicyDto through PolicyAddCommand's policyRepo. The
        // target and argument must have the types that kind expects, or the casts throw
        // ClassCastException.
        when (kind) {
            0 -> (target as HttpMtpSender).localDao.updateNetworkChange(argument as NetworkChangeMtpDto)
            else -> (target as PolicyAddCommand).policyRepo.savePolicy(argument as PolicyDto)
        }
    }
}
