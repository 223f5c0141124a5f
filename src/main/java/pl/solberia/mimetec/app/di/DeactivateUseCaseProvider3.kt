/*
 * Builds a new DeactivateProfileOwner on each get() call from eight collaborators, each taken from
 * its own provider. Four providers arrive typed as Provider interfaces. The other four arrive as
 * concrete provider classes and are stored in Provider-typed fields. get() reads the fields and
 * hands the results to the constructor.
 */
package pl.solberia.mimetec.app.di

import app.registration.CloudMessagingRepo
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly
import pl.solberia.mimetec.domain.deactivate.DeactivateProfileOwner
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import javax.inject.Provider
import app.policy5.SmartLockApi

class DeactivateUseCaseProvider3(
  val module: DiModuleHolder,
  val configRepoProvider: Provider<DeactivationController>,
  val loadingMessageEventBusProvider: Provider<DeviceEventBus>,
  val solberiaEventBusProvider: Provider<SolberiaStatusBus>,
  val adminApiProvider: Provider<AdminApi>,
  deactivateNotRegisteredProvider: DeactivateLocalOnlyProvider,
  senderProvider: DeactivateSenderProvider,
  smartLockApiProvider: SmartLockApiProvider,
  topicSubscriptionManagerProvider: CloudMessagingRepoProvider,
) : Provider<DeactivateProfileOwner> {
  /**
   * Concrete provider classes are accepted but kept as Provider fields, so each one must supply exactly
   * the type named here.
   */
  val deactivateNotRegisteredProvider: Provider<DeactivateLocalOnly> = deactivateNotRegisteredProvider
  val senderProvider: Provider<DeactivateSender> = senderProvider
  val smartLockApiProvider: Provider<SmartLockApi> = smartLockApiProvider
  val topicSubscriptionManagerProvider: Provider<CloudMessagingRepo> = topicSubscriptionManagerProvider

  override fun get(): DeactivateProfileOwner {
    // Every provider is called again on each get(), so whether collaborators are shared between
    // DeactivateProfileOwner instances depends on those providers.
    val configRepo = configRepoProvider.get()
    val loadingMessageEventBus = loadingMessageEventBusProvider.get()
    val solberiaEventBus = solberiaEventBusProvider.get()
    val adminApi = adminApiProvider.get()
    val deactivateNotRegistered = deactivateNotRegisteredProvider.get()
    val sender = senderProvider.get()
    val smartLockApi = smartLockApiProvider.get()
    val topicSubscriptionManager = topicSubscriptionManagerProvider.get()
    // Argument order follows the DeactivateProfileOwner constructor, not the order of fetching:
    // topicSubscriptionManager goes fifth, ahead of deactivateNotRegistered, sender and
    // smartLockApi.
    return DeactivateProfileOwner(configRepo, loadingMessageEventBus, solberiaEventBus, adminApi,
        topicSubscriptionManager, deactivateNotRegistered, sender, smartLockApi)
  }
}
