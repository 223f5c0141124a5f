/*
 * Assembles a CmdContext from a task queue, an action queue, a local data source and a date-time
 * formatter, resolving all four on each get() call.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import com.google.android.gms.internal.measurement.EnvelopeSyncModule
import dagger.internal.DelegateFactory
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.CmdContext
import pl.solberia.mimetec.domain.cmd.TaskQueue
import app.wifi3.ActionQueue

class TaskCommandProvider(
  val module: EnvelopeSyncModule,
  val taskExecutorProvider: DelegateFactory<TaskQueue>,
  val resultSenderProvider: Provider<ActionQueue>,
  val repoProvider: LocalDataSourceFactory,
  val calendarApiProvider: Provider<DateTimeFormatter>,
) : Provider<Any> {
  override fun get(): Any {
    // DelegateFactory throws IllegalStateException until its delegate is set, so this must not run
    // before the task queue delegate has been wired.
    val taskExecutor = taskExecutorProvider.get()
    val resultSender = resultSenderProvider.get()
    val repo = repoProvider.get()
    val calendarApi = calendarApiProvider.get()
    return CmdContext(taskExecutor, resultSender, repo, calendarApi)
  }
}
