package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DevelopmentModeMtpDto
import io.reactivex.rxjava3.functions.Action as a_2

class MtpDataTask(val sender: HttpMtpSender, val data: DevelopmentModeMtpDto) : a_2 {

    override fun run() {
        // Removes the captured development-mode record from the sender's local DAO.
        sender.localDao.updateDevelopmentMode(data)
    }
}
