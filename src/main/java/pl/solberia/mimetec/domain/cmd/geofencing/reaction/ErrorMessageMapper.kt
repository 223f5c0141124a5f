package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Function
import pl.solberia.messenger.os.ErrorFactory
import domain.task.result.TaskOptions

/** Maps a failure to a task result; [branch] selects the mapping. */
internal class ErrorMessageMapper(@JvmField val branch: Int) : Function<Throwable, TaskOptions> {

    /**
     * Branch 0 builds error info. Any other branch gives a TaskOptions with the success flags
     * inverted and the message, which may be null.
     */
    override fun apply(it: Throwable): TaskOptions = when (branch) {
         0 -> ErrorFactory.createErrorInfo(it, "it", false, false, null)
        else -> TaskOptions(true, false, it.message)
    }
}
