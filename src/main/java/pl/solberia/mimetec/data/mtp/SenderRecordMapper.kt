/*
 * Sends each KnoxWarrantyBitMtpDto through HttpMtpSender.sendFifthBatch with the sender's httpApi,
 * and emits the value it returns.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.KnoxWarrantyBitMtpDto
import io.reactivex.rxjava3.functions.Function

internal class SenderRecordMapper(val sender: HttpMtpSender) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return HttpMtpSender.sendFifthBatch(sender, sender.httpApi, (o as KnoxWarrantyBitMtpDto))
    }

}
