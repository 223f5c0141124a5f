package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.functions.Function
import pl.solberia.messenger.data.ImmutableResponse

internal class ProfileResponseMapper(val owner: BackupCommandHandler) : Function<ImmutableResponse, Any> {
    override fun apply(response: ImmutableResponse): Any {
        // Maps a response to a log entry under the calendar label.
        return owner.messengerMapper.toLogEntry(owner.calendarApi.label, response)
    }
}
