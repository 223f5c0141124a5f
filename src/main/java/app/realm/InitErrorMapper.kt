package app.realm

import pl.solberia.mimetec.core.shared.database.data.MainDatabaseInitializationException

object InitErrorMapper : io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(o: Any): Any {
        val throwable = o as Throwable

        // Only the message is kept; a null message becomes an empty one and the cause is dropped.
        return io.reactivex.rxjava3.core.Completable.error(
            MainDatabaseInitializationException(
                error = throwable.message.orEmpty()
            )
        )
    }
}
