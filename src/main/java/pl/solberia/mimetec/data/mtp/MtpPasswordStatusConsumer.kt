package pl.solberia.mimetec.data.mtp

import app.mtp.dto.PasswordMtpDto
import fb.g_2

class MtpPasswordStatusConsumer<T>(val sender: HttpMtpSender) : g_2<PasswordMtpDto> {

    /**
     * Stores each password status record in the sender's local DAO.
     */
    override fun accept(it: PasswordMtpDto) {
        sender.localDao.savePassword(it)
    }
}
