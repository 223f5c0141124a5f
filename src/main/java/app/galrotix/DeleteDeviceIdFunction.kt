package app.galrotix

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2
import pl.solberia.mimetec.data.http.api.TasksApi

/**
 * Stateless, so the single object instance can serve every call.
 */
object DeleteDeviceIdFunction : o_2<TasksApi, a_2> {
    override fun apply(t: TasksApi): a_2 {
        // Issues deleteIxraRiaDeviceId on whichever TasksApi it is handed.
        return t.deleteIxraRiaDeviceId()
    }
}
