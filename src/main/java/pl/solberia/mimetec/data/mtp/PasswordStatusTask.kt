package pl.solberia.mimetec.data.mtp

import app.mtp.dto.MockLocationMtpDto
import io.reactivex.rxjava3.functions.Action as a_2

class PasswordStatusTask(val sender: HttpMtpSender, val data: MockLocationMtpDto) : a_2 {

    override fun run() {
        // Removes the captured mock-location record from the sender's local DAO.
        sender.localDao.updateMockLocation(data)
    }
}
