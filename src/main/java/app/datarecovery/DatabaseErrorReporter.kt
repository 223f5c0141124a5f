package app.datarecovery

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.datarecovery.model.GsonDatabaseErrorData
import pl.solberia.mimetec.data.http.api.TasksApi

/** Reports a database error to the server, with a default message when the error has none. */
internal class DatabaseErrorReporter(
    private val error: Throwable,
    private val repository: DataRecoveryRepositoryImpl,
) : Function<TasksApi, Completable> {

    override fun apply(api: TasksApi): Completable {
        // Throwable.message can be null. Only the message is sent, never the stack trace or error
        // type.
        val message = error.message ?: "Database initialization failed."
        return api.sendDatabaseError(GsonDatabaseErrorData(message, repository.calendarApi.name))
    }
}
