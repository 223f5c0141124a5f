/*
 * Sends one storage status report through the TasksApi it is applied to.
 */
package app.storage5

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.http.storage.GsonStorageData
import pl.solberia.mimetec.data.http.storage.GsonStorageEnvelopeData
import pl.solberia.mimetec.domain.storage.StorageStatus

class SendStorageStatusFunction(
    private val timestamp: Long,
    private val status: StorageStatus
) : Function<TasksApi, Completable> {
    override fun apply(t: TasksApi): Completable {
        // The body nests a GsonStorageData under the envelope's internal field, with status sent
        // as status.name and the timestamp placed in freeSpace.
        return t.sendStorageStatus(
            GsonStorageEnvelopeData(
                internal = GsonStorageData(
                    freeSpace = timestamp,
                    status = status.name
                )
            )
        )
    }
}
