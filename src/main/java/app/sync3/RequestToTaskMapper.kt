package app.sync3

import app.task.Task
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.GsonRequest

class RequestToTaskMapper(
    private val manager: TaskSyncManager
) : Function<List<GsonRequest>, List<Task>> {
    /**
     * Keeps server order; an empty list yields an empty list.
     */
    override fun apply(requests: List<GsonRequest>): List<Task> {
        val mapped = ArrayList<Task>()
        for (request in requests) {
            mapped.add(Task(request.id, request.cmd, request.payload))
        }
        return mapped
    }
}
