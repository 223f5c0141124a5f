/*
 * Inserts each RogueApMtpDto it receives as a Consumer into the sender's local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.RogueApMtpDto
import io.reactivex.rxjava3.functions.Consumer

class WifiStatusConsumer<T>(val sender: HttpMtpSender) : Consumer<RogueApMtpDto> {

    override fun accept(it: RogueApMtpDto) {
        sender.localDao.insertRogueAp(it)
    }
}
