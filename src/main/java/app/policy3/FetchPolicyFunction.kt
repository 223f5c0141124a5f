package app.policy3

import io.reactivex.rxjava3.functions.Function as Function5
import pl.solberia.mimetec.data.http.api.TasksApi

object FetchPolicyFunction : Function5<Any, Any> {

    /**
     * Holds no state, so one shared instance serves every download; the value must be a TasksApi.
     */
    override fun apply(api: Any?): Any? {
        val tasksApi = api as TasksApi
        return tasksApi.fetchCurrentPolicy()
    }
}
