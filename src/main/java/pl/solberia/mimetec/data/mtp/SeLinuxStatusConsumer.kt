/*
 * Inserts each SeLinuxEnforcingMtpDto it receives as a Consumer into the sender's local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.SeLinuxEnforcingMtpDto
import io.reactivex.rxjava3.functions.Consumer

class SeLinuxStatusConsumer<T>(val sender: HttpMtpSender) : Consumer<SeLinuxEnforcingMtpDto> {

    override fun accept(it: SeLinuxEnforcingMtpDto) {
        sender.localDao.insertSeLinuxEnforcing(it)
    }
}
