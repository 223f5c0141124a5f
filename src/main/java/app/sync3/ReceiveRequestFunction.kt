package app.sync3

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.GsonRequest
import pl.solberia.mimetec.data.http.api.TasksApi

/**
 * apply returns the request Single from the API.
 */
class ReceiveRequestFunction : Function<TasksApi, Single<List<GsonRequest>>> {
    override fun apply(api: TasksApi): Single<List<GsonRequest>> {
        return api.receiveRequest()
    }
}
