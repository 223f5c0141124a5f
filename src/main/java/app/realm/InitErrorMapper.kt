package app.realm

import pl.solberia.mimetec.core.shared.database.data.MainDatabaseInitializationException

object InitErrorMapper : fb.o_2<Any, Any> {

    override fun apply(o: Any): Any {
        val throwable = o as Throwable

        // Only the message is kept; a null message becomes an empty one and the cause is dropped.
        return eb.a_2.n(
            MainDatabaseInitializationException(
                errorMessage = throwable.message.orEmpty()
            )
        )
    }
}
