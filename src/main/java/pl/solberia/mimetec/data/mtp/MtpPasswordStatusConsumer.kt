/*
 * Inserts each PasswordMtpDto it receives as a Consumer into the sender's local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.PasswordMtpDto
import io.reactivex.rxjava3.functions.Consumer

class MtpPasswordStatusConsumer<T>(val sender: HttpMtpSender) : Consumer<PasswordMtpDto> {

    override fun accept(it: PasswordMtpDto) {
        sender.localDao.insertPassword(it)
    }
}
