/*
 * Reports password status over HTTP. Each call gets a TasksApi from the gateway and hands the
 * request to its own function object inside flatMapCompletable.
 */
package password.status

import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.password.status.PasswordStatusData
import pl.solberia.mimetec.domain.password.status.PasswordStatusSender

class PasswordStatusRemoteApi(
    private val httpApi: RegistrationGateway
) : PasswordStatusSender {
    /**
     * Uploads one status record with its time and safe flag.
     */
    override fun sendStatus(status: PasswordStatusData): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(SendPasswordStatusFunction(status))
    }

    /**
     * Reports only a boolean reset-token safety flag, wrapped in a separate request body.
     */
    override fun sendSafety(safe: Boolean): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(SendPasswordResetTokenStatusFunction(safe))
    }
}
