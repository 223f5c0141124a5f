package pl.solberia.mimetec.data.mtp

import app.mtp.dto.BlueBorneVulnerabilityMtpDto

internal class SenderSaveRunnable(val sender: HttpMtpSender, val data: BlueBorneVulnerabilityMtpDto) : fb.a_2 {

    override fun run() {
        // Each run deletes the one record captured at construction.
        sender.localDao.deleteBlueBorneVulnerability(data)
    }

}
