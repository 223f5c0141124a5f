/*
 * When run as an Action, updates the held MockLocationMtpDto in the sender's local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.MockLocationMtpDto
import io.reactivex.rxjava3.functions.Action

class PasswordStatusTask(val sender: HttpMtpSender, val data: MockLocationMtpDto) : Action {

    override fun run() {
        sender.localDao.updateMockLocation(data)
    }
}
