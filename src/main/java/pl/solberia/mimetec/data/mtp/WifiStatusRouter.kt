/*
 * Forwards each RogueApMtpDto to HttpMtpSender.sendNinthBatch with this sender and its HTTP API,
 * and returns that result.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.RogueApMtpDto
import io.reactivex.rxjava3.functions.Function

class WifiStatusRouter<T, R>(val sender: HttpMtpSender) : Function<RogueApMtpDto, Any?> {

    override fun apply(t: RogueApMtpDto): Any? {
        return HttpMtpSender.sendNinthBatch(sender, sender.httpApi, t)
    }
}
