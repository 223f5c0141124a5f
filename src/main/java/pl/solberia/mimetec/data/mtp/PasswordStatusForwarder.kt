/*
 * Hands each PasswordMtpDto to HttpMtpSender.sendEighthBatch with this sender and its HTTP API,
 * and returns that result unchanged.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.PasswordMtpDto
import io.reactivex.rxjava3.functions.Function

class PasswordStatusForwarder<T, R>(val sender: HttpMtpSender) : Function<PasswordMtpDto, Any?> {

    override fun apply(t: PasswordMtpDto): Any? {
        return HttpMtpSender.sendEighthBatch(sender, sender.httpApi, t)
    }
}
