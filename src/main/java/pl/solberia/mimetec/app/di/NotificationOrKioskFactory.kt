package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import inject.Provider
import app.knox.KnoxFacade
import app.command3.MessageCallbacks
import notification2.NotificationRepo
import pl.solberia.mimetec.app.notification.ActionNotifier
import pl.solberia.mimetec.app.notification.NotificationBuilderProvider
import pl.solberia.mimetec.app.notification.NotificationTextFormatter
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskController
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskService
import texts.StringResources

// caseIndex selects which binding this factory creates
class NotificationOrKioskFactory(
    val module: Any,
    val repoProvider: Provider<*>,
    val executorProvider: Provider<*>,
    val busProvider: Provider<*>,
    val mapperProvider: Provider<*>,
    val contextProvider: Provider<*>,
    val apiProvider: Provider<*>,
    val loggerProvider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {
  /**
   * The same seven providers are cast to different types in each branch. A provider set wired for
   * one caseIndex throws ClassCastException if used with the other. Any value other than 0,
   * including negatives, builds KioskService.
   */
  override fun get(): Any = when (caseIndex) {
    // The provider names fit the KioskService branch. Here repoProvider supplies the builder
    // provider, executorProvider the NotificationManager, and so on in argument order.
    0 -> ActionNotifier(repoProvider.get() as NotificationBuilderProvider, executorProvider.get() as NotificationManager, busProvider.get() as StringResources, mapperProvider.get() as NotificationTextFormatter, contextProvider.get() as Context, apiProvider.get() as NotificationRepo, loggerProvider.get() as MessageCallbacks)
    else -> KioskService(repoProvider.get() as KioskRepository, executorProvider.get() as TaskQueue, busProvider.get() as PublishEventBus, mapperProvider.get() as SolberiaRepositoryHolder, contextProvider.get() as AdminApi, apiProvider.get() as KioskController, loggerProvider.get() as KnoxFacade)
  }
}
