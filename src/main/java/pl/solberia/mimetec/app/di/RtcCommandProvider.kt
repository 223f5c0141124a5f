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
 * Several parameters are concrete factory classes stored under rb.a_2 field types, and those
 * declared types fix what each get() returns.
 */
public class RtcCommandProvider(
  private val module: EmptyDiHolder,
  messengerApiProvider: ProvidersFactory,
  enableAppsOnRtcSessionOfferProvider: rb.a_2<ApplicationsPortHolder2>,
  activateElmOnRtcOfferProvider: rb.a_2<KnoxApiHolder>,
  schedulerProvider: rb.a_2<SchedulerProvider>,
  senderProvider: rb.a_2<RtcRegistry>,
  executeMotionProvider: rb.a_2<ExecuteMotion>,
  hookExecutorProvider: rb.a_2<HookExecutor>,
  eventBusProvider: rb.a_2<PublishEventBus>,
  versionApiProvider: VersionApiFactory,
  viewApiProvider: ViewApiFactory,
  helperProvider: rb.a_2<RtcManager>,
  applicationsPortProvider: ApplicationsOutputAdapterProvider
) : rb.a_2<RtcSessionOffer> {
  /**
   * This assignment compiles only because ProvidersFactory is an rb.a_2<MessengerBindingApi>. The
   * same holds for the version, view and applications fields below.
   */
  private val messengerApiProvider: rb.a_2<MessengerBindingApi> = messengerApiProvider

  private val enableAppsOnRtcSessionOfferProvider = enableAppsOnRtcSessionOfferProvider

  private val activateElmOnRtcOfferProvider = activateElmOnRtcOfferProvider

  private val schedulerProvider = schedulerProvider

  private val senderProvider = senderProvider

  private val executeMotionProvider = executeMotionProvider

  private val hookExecutorProvider = hookExecutorProvider

  private val eventBusProvider = eventBusProvider

  private val versionApiProvider: rb.a_2<VersionApi> = versionApiProvider

  private val viewApiProvider: rb.a_2<CredentialsController> = viewApiProvider

  private val helperProvider = helperProvider

  private val applicationsPortProvider: rb.a_2<ApplicationManager> = applicationsPortProvider

  /**
   * All twelve providers are queried on every call, in this order, before RtcSessionOffer is
   * built. A provider that throws aborts the whole build.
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
    // The arguments follow this class's constructor parameter order one-to-one.
    return RtcSessionOffer(messengerApi, enableApps, activateElm, scheduler, sender,
        motion, hookExecutor, bus, versionApi, viewApi, helper,
        applicationsPort)
  }
}
