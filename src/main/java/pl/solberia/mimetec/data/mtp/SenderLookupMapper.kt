/*
 * Maps a BlueBorneVulnerabilityMtpDto to whatever HttpMtpSender.sendSecondBatch returns, passing
 * it the sender and that sender's httpApi.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.BlueBorneVulnerabilityMtpDto
import io.reactivex.rxjava3.functions.Function

internal class SenderLookupMapper(val sender: HttpMtpSender) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return HttpMtpSender.sendSecondBatch(sender, sender.httpApi, (o as BlueBorneVulnerabilityMtpDto))
    }

}
