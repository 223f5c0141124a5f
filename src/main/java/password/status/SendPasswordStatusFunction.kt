/*
 * Rx mapper that takes a TasksApi, sends a password status as a Gson request holding its time and
 * safe flag, and returns that call's Completable.
 */
package password.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.password.GsonPasswordStatusData
import pl.solberia.mimetec.domain.password.status.PasswordStatusData

class SendPasswordStatusFunction(
    private val status: PasswordStatusData
) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        return api.sendPasswordStatus(
            GsonPasswordStatusData(status.time, status.safe)
        )
    }
}
