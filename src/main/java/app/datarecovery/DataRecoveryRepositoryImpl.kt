package app.datarecovery

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.registration.DeviceStatusMapperHolder
import recovery.RecoveryCompletables

/**
 * Each call asks httpApi.clearByType for a TasksApi and builds the request only once that Single
 * emits. mapper and calendarApi are internal because the reporters read them back through this
 * instance.
 */
public class DataRecoveryRepositoryImpl internal constructor(
    private val httpApi: RegistrationGateway,
    internal val mapper: DeviceStatusMapperHolder,
    internal val calendarApi: DateTimeFormatter,
) : RecoveryCompletables {

    /** Fetches the database recovery policy and maps it to a [DataRecoveryPolicy]. */
    override fun getRetryCompletable(): Single<DataRecoveryPolicy> =
        httpApi
            .clearByType(TasksApi::class.java)
            .flatMap(RecoveryPolicyFetcher)
            .map(RecoveryPolicyMapper)

    /** Reports that the database was recovered. */
    override fun wrapCompletable(status: EnrollStatusData): Completable =
        httpApi
            .clearByType(TasksApi::class.java)
            .flatMapCompletable(DatabaseRecoveredReporter(this, status))

    /** Reports a database error. */
    override fun errorCompletable(error: Throwable): Completable =
        httpApi
            .clearByType(TasksApi::class.java)
            .flatMapCompletable(DatabaseErrorReporter(error, this))
}
