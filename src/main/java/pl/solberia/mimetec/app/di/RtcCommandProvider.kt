/*
 * Assembles an RtcSessionOffer command from twelve collaborators, each fetched from its own
 * provider on every get() call. Constructor parameters are copied into private fields, four of
 * them under Provider types that fix the element the command receives. get() then reads each field
 * once in declaration order and passes the values positionally. No instance is cached in this
 * class, so sharing of collaborators depends entirely on the injected providers.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.messenger.MessengerBindingApi
import app.management.ApplicationManager
import app.services.VersionApi
import app.devicecontrol.CredentialsController
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder2
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.rtc.RtcSessionOffer
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.rtc.ExecuteMotion
import pl.solberia.mimetec.domain.rtc.KnoxApiHolder
import pl.solberia.mimetec.domain.rtc.RtcManager
import pl.solberia.mimetec.domain.rtc.RtcRegistry
import rx.scheduler.SchedulerProvider

/**
 * Several parameters are concrete factory classes stored under javax.inject.Provider field types, and those
 * declared types fix what each get() returns.
 */
public class RtcCommandProvider(
  private val module: EmptyDiHolder,
  messengerApiProvider: ProvidersFactory,
  enableAppsOnRtcSessionOfferProvider: javax.inject.Provider<ApplicationsPortHolder2>,
  activateElmOnRtcOfferProvider: javax.inject.Provider<KnoxApiHolder>,
  schedulerProvider: javax.inject.Provider<SchedulerProvider>,
  senderProvider: javax.inject.Provider<RtcRegistry>,
  executeMotionProvider: javax.inject.Provider<ExecuteMotion>,
  hookExecutorProvider: javax.inject.Provider<HookExecutor>,
  eventBusProvider: javax.inject.Provider<PublishEventBus>,
  versionApiProvider: VersionApiFactory,
  viewApiProvider: ViewApiFactory,
  helperProvider: javax.inject.Provider<RtcManager>,
  applicationsPortProvider: ApplicationsOutputAdapterProvider
) : javax.inject.Provider<RtcSessionOffer> {
  /**
   * This assignment compiles only because ProvidersFactory is an javax.inject.Provider<MessengerBindingApi>. The
   * same holds for the version, view and applications fields below.
   */
  private val messengerApiProvider: javax.inject.Provider<MessengerBindingApi> = messengerApiProvider as javax.inject.Provider<app.messenger.MessengerBindingApi>

  private val enableAppsOnRtcSessionOfferProvider = enableAppsOnRtcSessionOfferProvider

  private val activateElmOnRtcOfferProvider = activateElmOnRtcOfferProvider

  private val schedulerProvider = schedulerProvider

  private val senderProvider = senderProvider

  private val executeMotionProvider = executeMotionProvider

  private val hookExecutorProvider = hookExecutorProvider

  private val eventBusProvider = eventBusProvider

  /**
   * No explicit cast is written here, unlike the messenger and applications fields. The element
   * type is therefore checked when this compiles rather than asserted with as.
   */
  private val versionApiProvider: javax.inject.Provider<VersionApi> = versionApiProvider

  private val viewApiProvider: javax.inject.Provider<CredentialsController> = viewApiProvider

  private val helperProvider = helperProvider

  private val applicationsPortProvider: javax.inject.Provider<ApplicationManager> = applicationsPortProvider as javax.inject.Provider<app.management.ApplicationManager>

  /**
   * Every provider is queried on each call in constructor order, so any side effects in the
   * providers run in that order. An exception from any of them aborts the call before
   * RtcSessionOffer is created.
   */
  public override fun `get`(): RtcSessionOffer {
    val messengerApi = messengerApiProvider.get()
    val enableApps = enableAppsOnRtcSessionOfferProvider.get()
    val activateElm = activateElmOnRtcOfferProvider.get()
    val scheduler = schedulerProvider.get()
    val sender = senderProvider.get()
    val motion = executeMotionProvider.get()
    val hookExecutor = hookExecutorProvider.get()
    val bus = eventBusProvider.get()
    val versionApi = versionApiProvider.get()
    val viewApi = viewApiProvider.get()
    val helper = helperProvider.get()
    val applicationsPort = applicationsPortProvider.get()
    // The arguments are passed by position, so their order must keep matching the RtcSessionOffer
    // constructor's parameter order.
    return RtcSessionOffer(messengerApi, enableApps, activateElm, scheduler, sender,
        motion, hookExecutor, bus, versionApi, viewApi, helper,
        applicationsPort)
  }
}
