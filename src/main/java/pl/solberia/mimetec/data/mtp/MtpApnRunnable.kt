package pl.solberia.mimetec.data.mtp

import app.mtp.dto.RogueApMtpDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.apn.ApnRemovalDependencies
import profile.model.ProfileInfoDto

class MtpApnRunnable(val kind: Int, val target: Any, val argument: Any) : Action {

    override fun run() {
        // kind 0 removes a RogueApMtpDto through HttpMtpSender; otherwise deletes the APN rows
        // stored under the ProfileInfoDto's id.
        when (kind) {
            0 -> (target as HttpMtpSender).localDao.updateRogueAp(argument as RogueApMtpDto)
            else -> {
                val t = target as ApnRemovalDependencies
                val it = argument as ProfileInfoDto
                t.databasePort.cache.clearEntry(it.id)} }
    }
}
