package pl.solberia.mimetec.data.mtp

import app.mtp.dto.KnoxWarrantyBitMtpDto

internal class SenderEventConsumer(val sender: HttpMtpSender) : fb.g_2<Any> {

    override fun accept(objectItem: Any) {
        // Every accepted item must be a KnoxWarrantyBitMtpDto, or the cast throws.
        sender.localDao.insertKnoxWarrantyBit((objectItem as KnoxWarrantyBitMtpDto))
    }

}
