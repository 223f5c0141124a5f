/*
 * Rx mapper that takes a TasksApi, sends the boolean reset-token status wrapped in a Gson request
 * body, and returns that call's Completable.
 */
package password.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.password.GsonPasswordResetTokenStatusData

class SendPasswordResetTokenStatusFunction(
    private val status: Boolean
) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        return api.sendPasswordResetTokenStatus(
            GsonPasswordResetTokenStatusData(status)
        )
    }
}
