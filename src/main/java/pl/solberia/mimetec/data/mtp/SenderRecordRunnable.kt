/*
 * Each time run is called, updates the KnoxWarrantyBitMtpDto captured at construction in the
 * sender's local DAO.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.KnoxWarrantyBitMtpDto
import io.reactivex.rxjava3.functions.Action

internal class SenderRecordRunnable(val sender: HttpMtpSender, val data: KnoxWarrantyBitMtpDto) : Action {

    override fun run() {
        sender.localDao.updateKnoxWarrantyBit(data)
    }

}
