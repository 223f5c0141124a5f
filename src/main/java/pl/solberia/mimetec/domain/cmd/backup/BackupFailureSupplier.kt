package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.core.Single as g0_2
import io.reactivex.rxjava3.functions.Supplier as q_2
import domain.task.result.TaskOptions

class BackupFailureSupplier(private val throwable: Throwable) : q_2<g0_2<TaskOptions>> {
  override fun get(): g0_2<TaskOptions> {
    // Only the exact message "No internet connection" gives a false first flag; other errors keep
    // their message.
    return when {
      "No internet connection" == throwable.message -> g0_2.just(TaskOptions(false, false, null))
      else -> g0_2.just(TaskOptions(true, false, throwable.message))
    }
  }
}
