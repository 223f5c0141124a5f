package app.datarecovery

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.datarecovery.model.GsonDataRecoveryPolicyData
import pl.solberia.mimetec.data.http.api.TasksApi

/** Fetches the database recovery policy from the server. */
internal object RecoveryPolicyFetcher : Function<TasksApi, Single<GsonDataRecoveryPolicyData>> {
    /**
     * Stateless singleton, so one shared instance can be passed to every flatMap.
     */
    override fun apply(api: TasksApi): Single<GsonDataRecoveryPolicyData> = api.fetchDatabaseRecoveryPolicy()
}
