/*
 * Builds an MtpService, which is this file's alias for MtpExecutionDeps, from five dependencies
 * fetched from their providers on each get() call. The executor arrives as a Dagger
 * DelegateFactory, which allows a provider to exist before its delegate is set. get() must
 * therefore not run until that delegate has been assigned, or fetching the ReactionDispatcher
 * fails.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DelegateFactory
import app.task.component.TaskComponent
import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.MtpExecutionDeps as MtpService

internal class MtpServiceFactory(
    val module: AppDiModule3,
    databasePort: DatabaseApiFactory,
    sender: MtpSenderProvider,
    calendarApi: Provider<DateTimeFormatter>,
    executor: DelegateFactory<ReactionDispatcher>,
    notificationApi: NotificationApiProvider
) : Provider<Any> {
  /**
   * This cast only checks that the database factory is a javax.inject.Provider. The TaskComponent
   * type argument is not verified at this point.
   */
  val databasePort: Provider<TaskComponent> = databasePort as javax.inject.Provider<app.task.component.TaskComponent>
  val sender: Provider<MtpSender> = sender
  val calendarApi: Provider<DateTimeFormatter> = calendarApi
  val executor: Provider<ReactionDispatcher> = executor
  val notificationApi: Provider<PasswordNotifier> = notificationApi

  override fun get(): Any {
    val taskComponent: TaskComponent = databasePort.get()
    val mtpSender: MtpSender = sender.get()
    val dateTimeFormatter: DateTimeFormatter = calendarApi.get()
    val reactionDispatcher: ReactionDispatcher = executor.get()
    val passwordNotifier: PasswordNotifier = notificationApi.get()
    return MtpService(taskComponent, mtpSender, dateTimeFormatter, reactionDispatcher, passwordNotifier)
  }
}
