/*
 * Forwards each SeLinuxEnforcingMtpDto to HttpMtpSender.sendTenthBatch with this sender and its
 * HTTP API, and returns the result as is.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.SeLinuxEnforcingMtpDto
import io.reactivex.rxjava3.functions.Function

class SeLinuxStatusRouter<T, R>(val sender: HttpMtpSender) : Function<SeLinuxEnforcingMtpDto, Any?> {

    override fun apply(t: SeLinuxEnforcingMtpDto): Any? {
        return HttpMtpSender.sendTenthBatch(sender, sender.httpApi, t)
    }
}
