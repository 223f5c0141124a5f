package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.functions.Function
import pl.solberia.messenger.data.ImmutableResponse

internal class ComponentResponseMapper(val owner: BackupCommandHandler) : Function<ImmutableResponse, Any> {
    override fun apply(response: ImmutableResponse): Any {
        // Same mapping as the other response mappers: a labelled log entry.
        return owner.messengerMapper.toLogEntry(owner.calendarApi.label, response)

    }
}
