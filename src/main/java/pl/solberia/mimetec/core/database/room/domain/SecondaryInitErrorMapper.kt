/*
 * Turns any throwable into a failed Completable carrying SecondaryDatabaseInitializationException
 * with the original message and no prefix. A null message becomes an empty string, not "null" as
 * in RoomInitErrorMapper.
 */
package pl.solberia.mimetec.core.database.room.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.database.data.SecondaryDatabaseInitializationException

object SecondaryInitErrorMapper : Function<Throwable, Completable> {
    override fun apply(it: Throwable): Completable =
        it
            .message
            .orEmpty()
            .let { message ->
                SecondaryDatabaseInitializationException(message)
                    .let { exception ->
                        Completable.error(exception)
                    }
            }
}
