package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly
import app.registration.CloudMessagingRepo
import app.task.component.TaskComponent

/**
 * Constructs a fresh DeactivateLocalOnly on every get(), feeding the six providers to its
 * constructor in declaration order.
 */
public class DeactivateUseCaseFactory2(
  public val moduleProvider: DiModuleHolder,
  public val configRepoProvider: rb.a_2<DeactivationController>,
  public val loadingMessageEventBusProvider: rb.a_2<DeviceEventBus>,
  public val solberiaEventBusProvider: rb.a_2<SolberiaStatusBus>,
  public val topicSubscriptionManagerProvider: rb.a_2<CloudMessagingRepo>,
  public val databasePortProvider: rb.a_2<TaskComponent>,
  public val eventBusProvider: rb.a_2<PublishEventBus>
) : rb.a_2<Any> {

  /**
   * Providers are called in argument order, so any side effects of their get() calls happen in
   * that order.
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
