package app.galrotix

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi

/**
 * Stateless, so the single object instance can serve every call.
 */
object DeleteDeviceIdFunction : Function<TasksApi, Completable> {
    override fun apply(t: TasksApi): Completable {
        // Issues deleteIxraRiaDeviceId on whichever TasksApi it is handed.
        return t.deleteIxraRiaDeviceId()
    }
}
