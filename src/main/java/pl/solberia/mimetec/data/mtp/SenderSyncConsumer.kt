/*
 * Inserts each received BlueBorneVulnerabilityMtpDto through the sender's local DAO, and an item
 * of any other type fails the cast.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.BlueBorneVulnerabilityMtpDto
import io.reactivex.rxjava3.functions.Consumer

internal class SenderSyncConsumer(val sender: HttpMtpSender) : Consumer<Any> {

    override fun accept(objectItem: Any) {
        sender.localDao.insertBlueBorneVulnerability((objectItem as BlueBorneVulnerabilityMtpDto))
    }

}
