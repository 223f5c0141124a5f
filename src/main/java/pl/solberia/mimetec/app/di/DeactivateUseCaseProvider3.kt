package pl.solberia.mimetec.app.di

import app.registration.CloudMessagingRepo
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly
import pl.solberia.mimetec.domain.deactivate.DeactivateProfileOwner
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import javax.inject.Provider as a_2
import app.policy5.SmartLockApi

/**
 * Builds a new DeactivateProfileOwner on every get(). All eight dependencies are pulled from their
 * providers at that moment, not when this provider is constructed.
 */
class DeactivateUseCaseProvider3(
  val module: DiModuleHolder,
  val configRepoProvider: a_2<DeactivationController>,
  val loadingMessageEventBusProvider: a_2<DeviceEventBus>,
  val solberiaEventBusProvider: a_2<SolberiaStatusBus>,
  val adminApiProvider: a_2<AdminApi>,
  deactivateNotRegisteredProvider: DeactivateLocalOnlyProvider,
  senderProvider: DeactivateSenderProvider,
  smartLockApiProvider: SmartLockApiProvider,
  topicSubscriptionManagerProvider: CloudMessagingRepoProvider,
) : a_2<DeactivateProfileOwner> {
  /**
   * Concrete provider classes are accepted but kept as a_2 fields, so each one must supply exactly
   * the type named here.
   */
  val deactivateNotRegisteredProvider: a_2<DeactivateLocalOnly> = deactivateNotRegisteredProvider
  val senderProvider: a_2<DeactivateSender> = senderProvider
  val smartLockApiProvider: a_2<SmartLockApi> = smartLockApiProvider
  val topicSubscriptionManagerProvider: a_2<CloudMessagingRepo> = topicSubscriptionManagerProvider

  override fun get(): DeactivateProfileOwner {
    val configRepo = configRepoProvider.get()
    val loadingMessageEventBus = loadingMessageEventBusProvider.get()
    val solberiaEventBus = solberiaEventBusProvider.get()
    val adminApi = adminApiProvider.get()
    val deactivateNotRegistered = deactivateNotRegisteredProvider.get()
    val sender = senderProvider.get()
    val smartLockApi = smartLockApiProvider.get()
    val topicSubscriptionManager = topicSubscriptionManagerProvider.get()
    // Fetch order differs from argument order. topicSubscriptionManager is fetched last but passed
    // fifth, to match the positions in the DeactivateProfileOwner constructor.
    return DeactivateProfileOwner(configRepo, loadingMessageEventBus, solberiaEventBus, adminApi,
        topicSubscriptionManager, deactivateNotRegistered, sender, smartLockApi)
  }
}
