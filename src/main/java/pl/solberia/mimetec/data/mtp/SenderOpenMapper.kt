package pl.solberia.mimetec.data.mtp

import app.mtp.dto.BlueBorneVulnerabilityMtpDto

internal class SenderOpenMapper(val sender: HttpMtpSender) : fb.o_2<Any, Any> {

    override fun apply(o: Any): Any {
        // Same call as SenderLookupMapper: sendSecondBatch with a BlueBorneVulnerabilityMtpDto
        // input.
        return HttpMtpSender.sendSecondBatch(sender, sender.httpApi, (o as BlueBorneVulnerabilityMtpDto))
    }

}
