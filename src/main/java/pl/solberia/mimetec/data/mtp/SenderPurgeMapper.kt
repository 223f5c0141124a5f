/*
 * Passes each DevelopmentModeMtpDto to HttpMtpSender.sendThirdBatch with the sender and its
 * httpApi, and emits whatever that call returns.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DevelopmentModeMtpDto
import io.reactivex.rxjava3.functions.Function

internal class SenderPurgeMapper(val sender: HttpMtpSender) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return HttpMtpSender.sendThirdBatch(sender, sender.httpApi, (o as DevelopmentModeMtpDto))
    }

}
