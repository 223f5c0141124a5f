package pl.solberia.mimetec.data.mtp

import app.mtp.dto.RogueApMtpDto
import io.reactivex.rxjava3.functions.Consumer as g_2

class WifiStatusConsumer<T>(val sender: HttpMtpSender) : g_2<RogueApMtpDto> {

    /**
     * Stores each rogue access point record in the sender's local DAO.
     */
    override fun accept(it: RogueApMtpDto) {
        sender.localDao.insertRogueAp(it)
    }
}
