/*
 * Inserts each WifiMtpDto it receives as a Consumer into the sender's local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.WifiMtpDto
import io.reactivex.rxjava3.functions.Consumer

class WifiConfigConsumer<T>(val sender: HttpMtpSender) : Consumer<WifiMtpDto> {

    override fun accept(it: WifiMtpDto) {
        sender.localDao.insertWifi(it)
    }
}
