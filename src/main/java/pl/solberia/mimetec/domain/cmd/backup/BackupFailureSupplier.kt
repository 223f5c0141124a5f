/*
 * Maps a non-timeout error to options. The exact message "No internet connection" gives flags
 * false, false and no message; anything else gives true, false and the error's message.
 */
package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import domain.task.result.TaskOptions

class BackupFailureSupplier(private val throwable: Throwable) : Supplier<Single<TaskOptions>> {
  override fun get(): Single<TaskOptions> {
    return when {
      "No internet connection" == throwable.message -> Single.just(TaskOptions(false, false, null))
      else -> Single.just(TaskOptions(true, false, throwable.message))
    }
  }
}
