/*
 * Maps the same way as SenderPurgeMapper: each DevelopmentModeMtpDto goes to sendThirdBatch with
 * the sender and its httpApi.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DevelopmentModeMtpDto
import io.reactivex.rxjava3.functions.Function

internal class SenderReleaseMapper(val sender: HttpMtpSender) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return HttpMtpSender.sendThirdBatch(sender, sender.httpApi, (o as DevelopmentModeMtpDto))
    }

}
