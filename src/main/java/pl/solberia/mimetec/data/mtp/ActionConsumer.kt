/*
 * Inserts each AdbMtpDto it receives as a Consumer into the sender's local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto
import io.reactivex.rxjava3.functions.Consumer

class ActionConsumer<T>(val sender: HttpMtpSender) : Consumer<AdbMtpDto> {

    override fun accept(it: AdbMtpDto) {
        sender.localDao.insertAdb(it)
    }
}
