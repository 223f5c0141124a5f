package tasks

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.http.permission.GsonPermissionStatus

/**
 * Reports a status through the TasksApi the upstream emits. Kind 1, the one the permission screen
 * uses, sends the runtime permission status it was given.
 */
class StatusDispatch(private val kind: Int, private val status: Any) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        return api.sendPermissionStatus(status as GsonPermissionStatus)
    }
}
