/*
 * Assembles a DeactivateLocalOnly each time get() is called, from six providers: the deactivation
 * controller, the device and status event buses, the cloud messaging repository, the task
 * component and the publish event bus. get() reads every provider once per call, in that order,
 * and passes the results positionally.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly
import app.registration.CloudMessagingRepo
import app.task.component.TaskComponent

public class DeactivateUseCaseFactory2(
  public val moduleProvider: DiModuleHolder,
  public val configRepoProvider: javax.inject.Provider<DeactivationController>,
  public val loadingMessageEventBusProvider: javax.inject.Provider<DeviceEventBus>,
  public val solberiaEventBusProvider: javax.inject.Provider<SolberiaStatusBus>,
  public val topicSubscriptionManagerProvider: javax.inject.Provider<CloudMessagingRepo>,
  public val databasePortProvider: javax.inject.Provider<TaskComponent>,
  public val eventBusProvider: javax.inject.Provider<PublishEventBus>
) : javax.inject.Provider<Any> {

  /**
   * Nothing is kept between calls, so repeated get() calls build separate use cases.
   */
  override fun get(): Any {
      return DeactivateLocalOnly(
            configRepoProvider.get(),
            loadingMessageEventBusProvider.get(),
            solberiaEventBusProvider.get(),
            topicSubscriptionManagerProvider.get(),
            databasePortProvider.get(),
            eventBusProvider.get()
          )
  }

  
}
