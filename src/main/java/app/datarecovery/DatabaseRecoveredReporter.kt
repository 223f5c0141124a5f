package app.datarecovery

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.registration.GsonEnrollStatusData

/** Reports the recovered database to the server together with the device status. */
internal class DatabaseRecoveredReporter(
    private val repository: DataRecoveryRepositoryImpl,
    private val status: EnrollStatusData,
) : Function<TasksApi, Completable> {

    /**
     * The device status is converted by the repository's mapper when the API instance is emitted,
     * not when this reporter is built.
     */
    override fun apply(api: TasksApi): Completable =
        api.sendDatabaseRecovered(
            GsonEnrollStatusData(repository.mapper.deviceStatusMapper.toDeviceStatusData(status.deviceStatus)),
        )
}
