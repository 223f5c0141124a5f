/*
 * Maps a NumericFlags record to a ServerContactDto, passing timestamp first and enabled second,
 * the reverse of the order they are read.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Function
import migration.NumericFlags
import dto2.ServerContactDto

object StatusMapper : Function<Any, Any> {
    override fun apply(items: Any): Any {
        val flags: NumericFlags = (items as NumericFlags)
        val enabled = flags.enabled
        val timestamp = flags.timestamp
        return ServerContactDto(timestamp, enabled)
    }
}
