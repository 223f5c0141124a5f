/*
 * When run as an Action, writes the held development-mode record back to the sender's local DAO as
 * an update.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DevelopmentModeMtpDto
import io.reactivex.rxjava3.functions.Action

class MtpDataTask(val sender: HttpMtpSender, val data: DevelopmentModeMtpDto) : Action {

    override fun run() {
        sender.localDao.updateDevelopmentMode(data)
    }
}
