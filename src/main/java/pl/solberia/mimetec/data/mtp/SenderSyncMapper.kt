/*
 * Sends each AdbMtpDto through HttpMtpSender.sendFirstBatch with the sender's httpApi, and emits
 * the value it returns.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto
import io.reactivex.rxjava3.functions.Function

internal class SenderSyncMapper(val sender: HttpMtpSender) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return HttpMtpSender.sendFirstBatch(sender, sender.httpApi, (o as AdbMtpDto))
    }

}
