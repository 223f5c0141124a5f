package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.functions.Function
import pl.solberia.messenger.data.ImmutableResponse

internal class TaskResponseMapper(val owner: BackupCommandHandler) : Function<ImmutableResponse, Any> {
    override fun apply(response: ImmutableResponse): Any {
        // Turns a messenger response into a log entry with the handler's calendar label.
        return owner.messengerMapper.toLogEntry(owner.calendarApi.label, response)
    }
}
