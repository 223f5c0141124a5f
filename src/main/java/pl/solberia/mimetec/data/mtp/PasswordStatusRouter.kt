/*
 * Passes each PasswordMtpDto to HttpMtpSender.sendEighthBatch, the same call
 * PasswordStatusForwarder makes, and returns its result.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.PasswordMtpDto
import io.reactivex.rxjava3.functions.Function

class PasswordStatusRouter<T, R>(val sender: HttpMtpSender) : Function<PasswordMtpDto, Any?> {

    override fun apply(t: PasswordMtpDto): Any? {
        return HttpMtpSender.sendEighthBatch(sender, sender.httpApi, t)
    }
}
