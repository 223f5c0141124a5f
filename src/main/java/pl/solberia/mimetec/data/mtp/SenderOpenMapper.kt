/*
 * Does the same as SenderLookupMapper: it casts the item to BlueBorneVulnerabilityMtpDto and emits
 * the result of sendSecondBatch.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.BlueBorneVulnerabilityMtpDto
import io.reactivex.rxjava3.functions.Function

internal class SenderOpenMapper(val sender: HttpMtpSender) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return HttpMtpSender.sendSecondBatch(sender, sender.httpApi, (o as BlueBorneVulnerabilityMtpDto))
    }

}
