package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto

internal class SenderSyncMapper(val sender: HttpMtpSender) : fb.o_2<Any, Any> {

    override fun apply(o: Any): Any {
        // The input must be an AdbMtpDto; the sender's own httpApi is passed with it.
        return HttpMtpSender.sendFirstBatch(sender, sender.httpApi, (o as AdbMtpDto))
    }

}
