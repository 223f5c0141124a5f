package pl.solberia.mimetec.data.mtp

import app.mtp.dto.BlueBorneVulnerabilityMtpDto

internal class SenderSyncConsumer(val sender: HttpMtpSender) : fb.g_2<Any> {

    override fun accept(objectItem: Any) {
        // Every accepted item must be a BlueBorneVulnerabilityMtpDto, or the cast throws.
        sender.localDao.insertBlueBorneVulnerability((objectItem as BlueBorneVulnerabilityMtpDto))
    }

}
