/*
 * Stores each received MessageDto through the host's messageLocalDao.addZone.
 */
package pl.solberia.mimetec.core.database.domain.migration

import messages.model.MessageDto

class MessageStoreConsumer(val host: DatabaseContentMigration3) : io.reactivex.rxjava3.functions.Consumer<MessageDto> {

    override fun accept(dto: MessageDto) {
        host.messageLocalDao.addZone(dto)
    }
}
