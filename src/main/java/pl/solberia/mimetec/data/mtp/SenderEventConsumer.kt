/*
 * Inserts each received KnoxWarrantyBitMtpDto through the sender's local DAO, and an item of any
 * other type fails the cast.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.KnoxWarrantyBitMtpDto
import io.reactivex.rxjava3.functions.Consumer

internal class SenderEventConsumer(val sender: HttpMtpSender) : Consumer<Any> {

    override fun accept(objectItem: Any) {
        sender.localDao.insertKnoxWarrantyBit((objectItem as KnoxWarrantyBitMtpDto))
    }

}
