package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto
import io.reactivex.rxjava3.functions.Consumer as g_2

class ActionConsumer<T>(val sender: HttpMtpSender) : g_2<AdbMtpDto> {

    override fun accept(it: AdbMtpDto) {
        // Stores each AdbMtpDto record in the sender's local DAO.
        sender.localDao.insertAdb(it)
    }
}
