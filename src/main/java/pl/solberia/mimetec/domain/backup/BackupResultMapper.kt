package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

/**
 * The backup command handlers emit true on success and false on failure; the dispatcher takes a
 * TaskOptions, so the flag becomes its success field.
 */
internal object BackupResultMapper : Function<Boolean, TaskOptions> {
    override fun apply(success: Boolean) = TaskOptions(true, success, null)
}
