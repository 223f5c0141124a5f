/*
 * Sends each DeviceEncryptionMtpDto through HttpMtpSender.sendFourthBatch using the sender's
 * httpApi, and emits that call's result.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto
import io.reactivex.rxjava3.functions.Function

internal class SenderPushMapper(val sender: HttpMtpSender) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return HttpMtpSender.sendFourthBatch(sender, sender.httpApi, (o as DeviceEncryptionMtpDto))
    }

}
