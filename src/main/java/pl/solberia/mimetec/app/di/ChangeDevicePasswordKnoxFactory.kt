/*
 * Creates a fresh ChangeDevicePasswordKnox on every get() call by reading five providers once
 * each, in constructor order, and passing their values positionally to the constructor. The
 * factory keeps no instance between calls. If any provider throws, the later providers are not
 * read and nothing is built.
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.password.ChangeDevicePasswordKnox
import pl.solberia.mimetec.domain.password.PasswordChangeState
import javax.inject.Provider

public class ChangeDevicePasswordKnoxFactory(
  private val module: PasswordDiModule,
  private val knoxApiProvider: Provider<KnoxFacade>,
  private val notificationApiProvider: NotificationApiProvider,
  private val viewApiProvider: ViewApiProvider,
  private val eventBusProvider: Provider<PublishEventBus>,
  private val repoProvider: Provider<PasswordChangeState>,
) : Provider<ChangeDevicePasswordKnox> {
  override fun get(): ChangeDevicePasswordKnox {
    val knoxApi = knoxApiProvider.get()
    val notificationApi = notificationApiProvider.get()
    val viewApi = viewApiProvider.get()
    val eventBus = eventBusProvider.get()
    val repo = repoProvider.get()

    return ChangeDevicePasswordKnox(knoxApi, notificationApi, viewApi, eventBus, repo)
  }
}
