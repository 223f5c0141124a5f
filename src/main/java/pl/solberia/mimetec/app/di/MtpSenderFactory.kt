/*
 * Builds a SecurityStatusUpdater on each get() from five providers, one of which is a Dagger
 * DelegateFactory for the ReactionDispatcher. Values are fetched in one order and handed to the
 * constructor in another.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DelegateFactory
import app.task.component.TaskComponent
import app.fenbenia.ReactionDispatcher
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortFactory
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.SecurityStatusUpdater
import app.security.SecurityStatusProvider as AfwSecurityStatusProvider

internal class MtpSenderFactory(
  val module: AppDiModule3,
  securityApiProvider: SecurityApiFactory,
  databasePortProvider: DatabasePortFactory,
  senderProvider: SenderFactory,
  executorProvider: DelegateFactory<ReactionDispatcher>,
  notificationApiProvider: NotificationApiFactory
) : javax.inject.Provider<SecurityStatusUpdater> {
  /**
   * These fields hold the concrete factory arguments under javax.inject.Provider types, so get() reads every
   * dependency the same way.
   */
  val securityApiProvider: javax.inject.Provider<AfwSecurityStatusProvider> = securityApiProvider
  val databasePortProvider: javax.inject.Provider<TaskComponent> = databasePortProvider
  val senderProvider: javax.inject.Provider<MtpSender> = senderProvider
  /**
   * A DelegateFactory throws IllegalStateException from get() until its delegate has been set. So
   * get() on this provider works only after the graph has wired that delegate.
   */
  val executorProvider: javax.inject.Provider<ReactionDispatcher> = executorProvider
  val notificationApiProvider: javax.inject.Provider<PasswordNotifier> = notificationApiProvider

  override fun get(): SecurityStatusUpdater {
    val securityApi = securityApiProvider.get()
    val databasePort = databasePortProvider.get()
    val sender = senderProvider.get()
    val executor = executorProvider.get()
    val notificationApi = notificationApiProvider.get()
    // The argument order differs from the fetch order above to match SecurityStatusUpdater's
    // parameters. Changing the fetch order only changes which provider is called first.
    return SecurityStatusUpdater(databasePort, notificationApi, sender, executor, securityApi)
  }
}
