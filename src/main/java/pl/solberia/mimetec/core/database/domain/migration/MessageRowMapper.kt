package pl.solberia.mimetec.core.database.domain.migration

import messages.model.MessageDialogData
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

/**
 * Maps one legacy event record to a MessageDto. The title selects the MessageType, and a null
 * owner leaves dialog data null.
 */
object MessageRowMapper : io.reactivex.rxjava3.functions.Function<migration.EventRecord, MessageDto> {

    override fun apply(legacyMessageRecord: migration.EventRecord): MessageDto {
        return MessageDto(
            legacyMessageRecord.priority,
            MessageType.fromValue(legacyMessageRecord.title!!),
            legacyMessageRecord.message!!,
            legacyMessageRecord.date!!,
            legacyMessageRecord.owner?.value?.let(::MessageDialogData),
            legacyMessageRecord.pinned,
            legacyMessageRecord.archived,
            legacyMessageRecord.read,
        )
    }
}
