/*
 * Builds a new MessageCommand on each get() call from eight collaborators: three event buses, a
 * LockTaskListener, the notification, database and view APIs, and a Lifecycle2. Every provider is
 * read exactly once per call, in the order the constructor lists them. The factory keeps no result
 * between calls, so any sharing of instances depends only on the providers it was given.
 */
package pl.solberia.mimetec.app.di


import messages.MessagesModule
import app.devicecontrol.Lifecycle2
import locktask.LockTaskListener
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabaseOutputPortProvider
import pl.solberia.mimetec.domain.cmd.messages.AlarmMessageEventBus
import pl.solberia.mimetec.domain.cmd.messages.AlarmPlayingEventBus
import pl.solberia.mimetec.domain.cmd.messages.MessageCommand
import pl.solberia.mimetec.domain.cmd.messages.MessageEventBus
import javax.inject.Provider

public class MessageEventsFactory(
  private val module: MessagesModule,
  private val messageEventBusProvider: Provider<MessageEventBus>,
  private val alarmMessageEventBusProvider: Provider<AlarmMessageEventBus>,
  private val alarmMessagePlayerProvider: Provider<LockTaskListener>,
  private val playingEventBusProvider: Provider<AlarmPlayingEventBus>,
  private val notificationApiProvider: NotificationApiProvider,
  private val databaseOutputPortProvider: DatabaseOutputPortProvider,
  private val viewApiProvider: ViewApiProvider,
  private val vibrationsApiProvider: Provider<Lifecycle2>,
) : Provider<MessageCommand> {
  override fun get(): MessageCommand {
    val messageEventBus = messageEventBusProvider.get()
    val alarmMessageEventBus = alarmMessageEventBusProvider.get()
    val alarmMessagePlayer = alarmMessagePlayerProvider.get()
    val playingEventBus = playingEventBusProvider.get()
    val notificationApi = notificationApiProvider.get()
    // DatabaseOutputPortProvider is only a local alias for DatabaseApiFactory, so this is that
    // factory's get() result.
    val databaseOutputPort = databaseOutputPortProvider.get()
    val viewApi = viewApiProvider.get()
    val vibrationsApi = vibrationsApiProvider.get()

    // Values are passed positionally in the same order they were fetched, so if MessageCommand's
    // parameter list is reordered, this call must be reordered with it.
    return MessageCommand(messageEventBus, alarmMessageEventBus, alarmMessagePlayer, playingEventBus,
        notificationApi, databaseOutputPort, viewApi, vibrationsApi)
  }
}
