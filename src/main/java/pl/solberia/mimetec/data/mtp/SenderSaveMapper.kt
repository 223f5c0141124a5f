/*
 * Maps the same way as SenderPushMapper: each DeviceEncryptionMtpDto is passed to sendFourthBatch,
 * and its result is emitted downstream.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto
import io.reactivex.rxjava3.functions.Function

internal class SenderSaveMapper(val sender: HttpMtpSender) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return HttpMtpSender.sendFourthBatch(sender, sender.httpApi, (o as DeviceEncryptionMtpDto))
    }

}
