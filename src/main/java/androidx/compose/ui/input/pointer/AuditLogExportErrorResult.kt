package androidx.compose.ui.input.pointer

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function

/**
 * An app class (R8 moved it into this package): turns a failed audit-log export into a finished,
 * failed task result that carries the error's message.
 */
class AuditLogExportErrorResult : Function<Throwable, TaskOptions> {
    override fun apply(t: Throwable): TaskOptions = TaskOptions(true, false, t.message)
}
