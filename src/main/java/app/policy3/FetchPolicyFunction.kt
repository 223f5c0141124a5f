package app.policy3

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.data.policy.gson.GsonPolicyData

object FetchPolicyFunction : Function<TasksApi, Single<GsonPolicyData>> {

    /**
     * Holds no state, so one shared instance serves every download; the value is the TasksApi.
     */
    override fun apply(api: TasksApi): Single<GsonPolicyData> {
        val tasksApi = api
        return tasksApi.fetchCurrentPolicy()
    }
}
