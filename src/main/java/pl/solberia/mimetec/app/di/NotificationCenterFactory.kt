/*
 * Assembles a NotificationDispatcher from eight notification collaborators, among them the system
 * NotificationManager. Each get() resolves every provider at once and returns a new dispatcher.
 * The module field is never read.
 */
package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import javax.inject.Provider
import pl.solberia.mimetec.app.notification.ActionNotifier
import pl.solberia.mimetec.app.notification.NotificationDependencies
import pl.solberia.mimetec.app.notification.NotificationDispatcher
import pl.solberia.mimetec.app.notification.NotificationFactory
import pl.solberia.mimetec.app.notification.NotificationServices
import pl.solberia.mimetec.app.notification.NotificationServices2
import pl.solberia.mimetec.app.notification.PasswordExpirationNotification
import pl.solberia.mimetec.domain.obtetec.UpdateNotifier

class NotificationCenterFactory(
  private val module: AppModuleStub,
  private val mtpNotificationProvider: Provider<ActionNotifier>,
  private val updateNotificationProvider: Provider<UpdateNotifier>,
  private val passwordChangeNotificationProvider: Provider<NotificationFactory>,
  private val alarmNotificationProvider: Provider<NotificationServices>,
  private val messageNotificationProvider: Provider<NotificationServices2>,
  private val notificationManagerProvider: Provider<NotificationManager>,
  private val passwordExpirationNotificationProvider: Provider<PasswordExpirationNotification>,
  private val dataRecoveryNotificationProvider: Provider<NotificationDependencies>
) : Provider<NotificationDispatcher> {
  /**
   * No provider is wrapped in a lazy here, so every collaborator is created or fetched before the
   * dispatcher exists. A failure in any one of them surfaces from this call.
   */
  override fun get(): NotificationDispatcher {
    // Arguments are positional, so their order must follow the NotificationDispatcher constructor.
    return NotificationDispatcher(
        mtpNotificationProvider.get(),
        updateNotificationProvider.get(),
        passwordChangeNotificationProvider.get(),
        alarmNotificationProvider.get(),
        messageNotificationProvider.get(),
        notificationManagerProvider.get(),
        passwordExpirationNotificationProvider.get(),
        dataRecoveryNotificationProvider.get()
    )
  }
}
