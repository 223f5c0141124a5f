/*
 * Turns any error into a failed Completable carrying RoomInitializationException with a fixed
 * prefix. For example, the message "disk full" gives "Failed to initialize room database(disk
 * full)", and a null message gives "(null)".
 */
package pl.solberia.mimetec.core.database.room.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.database.room.data.exception.RoomInitializationException

object RoomInitErrorMapper : Function<Throwable, Completable> {
    override fun apply(it: Throwable): Completable = it.let { error ->
        "Failed to initialize room database(${error.message})"
            .let(::RoomInitializationException)
            .let(Completable::error)
    }
}
