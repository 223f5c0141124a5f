package pl.solberia.mimetec.data.mtp

import app.mtp.dto.KnoxWarrantyBitMtpDto

internal class SenderRecordRunnable(val sender: HttpMtpSender, val data: KnoxWarrantyBitMtpDto) : fb.a_2 {

    override fun run() {
        // Each run deletes the one record captured at construction.
        sender.localDao.deleteKnoxWarrantyBit(data)
    }

}
