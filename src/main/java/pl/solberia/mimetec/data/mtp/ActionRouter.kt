/*
 * Maps each AdbMtpDto to whatever HttpMtpSender.sendFirstBatch returns for this sender, its HTTP
 * API and the record.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto
import io.reactivex.rxjava3.functions.Function

class ActionRouter<T, R>(val sender: HttpMtpSender) : Function<AdbMtpDto, Any?> {

    override fun apply(t: AdbMtpDto): Any? {
        return HttpMtpSender.sendFirstBatch(sender, sender.httpApi, t)
    }
}
