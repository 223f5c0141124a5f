package pl.solberia.mimetec.app.di

import dagger.internal.b_2
import app.task.component.TaskComponent
import app.fenbenia.ReactionDispatcher
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.core.database.api.DatabasePortFactory
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.SecurityStatusUpdater
import security.AfwSecurityStatusProvider

/**
 * Each get() fetches all five dependencies again and returns a new SecurityStatusUpdater.
 */
class MtpSenderFactory(
  val module: AppDiModule3,
  securityApiProvider: SecurityApiFactory,
  databasePortProvider: DatabasePortFactory,
  senderProvider: SenderFactory,
  executorProvider: b_2<ReactionDispatcher>,
  notificationApiProvider: NotificationApiFactory
) : rb.a_2<SecurityStatusUpdater> {
  /**
   * These fields hold the concrete factory arguments under rb.a_2 types, so get() reads every
   * dependency the same way.
   */
  val securityApiProvider: rb.a_2<AfwSecurityStatusProvider> = securityApiProvider
  val databasePortProvider: rb.a_2<TaskComponent> = databasePortProvider
  val senderProvider: rb.a_2<MtpSender> = senderProvider
  val executorProvider: rb.a_2<ReactionDispatcher> = executorProvider
  val notificationApiProvider: rb.a_2<PasswordNotifier> = notificationApiProvider

  override fun get(): SecurityStatusUpdater {
    val securityApi = securityApiProvider.get()
    val databasePort = databasePortProvider.get()
    val sender = senderProvider.get()
    val executor = executorProvider.get()
    val notificationApi = notificationApiProvider.get()
    // The constructor order differs from the fetch order: databasePort comes first and securityApi
    // last. Fetch order matters only if a provider has side effects.
    return SecurityStatusUpdater(databasePort, notificationApi, sender, executor, securityApi)
  }
}
