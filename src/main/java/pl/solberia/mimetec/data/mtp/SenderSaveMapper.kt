package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto

internal class SenderSaveMapper(val sender: HttpMtpSender) : fb.o_2<Any, Any> {

    override fun apply(o: Any): Any {
        // Same call as SenderPushMapper: sendFourthBatch with a DeviceEncryptionMtpDto input.
        return HttpMtpSender.sendFourthBatch(sender, sender.httpApi, (o as DeviceEncryptionMtpDto))
    }

}
