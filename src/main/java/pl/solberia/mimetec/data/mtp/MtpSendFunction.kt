/*
 * RxJava Function that passes each SeLinuxEnforcingMtpDto to HttpMtpSender.sendTenthBatch,
 * together with the held sender and its httpApi, and returns the result as Any.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.SeLinuxEnforcingMtpDto
import io.reactivex.rxjava3.functions.Function

class MtpSendFunction<T, R>(@JvmField val sender: HttpMtpSender) : Function<SeLinuxEnforcingMtpDto, Any> {

    override fun apply(mtp: SeLinuxEnforcingMtpDto): Any =
            HttpMtpSender.sendTenthBatch(sender, sender.httpApi, mtp)
}
