/*
 * Reports storage status to the server once clearByType emits a TasksApi.
 */
package app.storage5

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import app.storage4.StorageStatusSender
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.storage.StorageStatus

class StorageRepository(
    private val httpApi: RegistrationGateway
) : StorageStatusSender {

    override fun sendStorageStatus(timestamp: Long, status: StorageStatus): SingleFlatMapCompletable<TasksApi> {
        // The request goes out only after that Single succeeds; its error reaches the Completable
        // without sending.
        return SingleFlatMapCompletable(
            httpApi.clearByType(TasksApi::class.java),
            SendStorageStatusFunction(timestamp, status)
        )
    }
}
