/*
 * Forwards each WifiMtpDto to HttpMtpSender.sendEleventhBatch with this sender and its HTTP API,
 * and returns that result.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.WifiMtpDto
import io.reactivex.rxjava3.functions.Function

class WifiConfigRouter<T, R>(val sender: HttpMtpSender) : Function<WifiMtpDto, Any?> {

    override fun apply(t: WifiMtpDto): Any? {
        return HttpMtpSender.sendEleventhBatch(sender, sender.httpApi, t)
    }
}
