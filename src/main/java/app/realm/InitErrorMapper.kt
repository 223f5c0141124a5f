/*
 * Replaces any initialization error with a Completable that fails with
 * MainDatabaseInitializationException, carrying the original message or an empty string when the
 * message is null.
 */
package app.realm

import pl.solberia.mimetec.core.shared.database.data.MainDatabaseInitializationException

object InitErrorMapper : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.CompletableSource> {

    override fun apply(throwable: Throwable): io.reactivex.rxjava3.core.CompletableSource {

        return io.reactivex.rxjava3.core.Completable.error(
            MainDatabaseInitializationException(
                error = throwable.message.orEmpty()
            )
        )
    }
}
