/*
 * Handles an RTC session offer by running a fixed chain of Rx steps and turning the outcome into a
 * result value. The steps use helper, enableApps and this handler, and then RtcSessionOfferInvoke1
 * gets the payload, with RtcResultMapper mapping what it emits. A hook registered with Hook.ALWAYS
 * calls activate, which starts a separate background chain for the payload's license.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import pl.solberia.mimetec.domain.cmd.rtc.SessionDeferredTask as SessionStopAction
import pl.solberia.mimetec.domain.cmd.rtc.SessionStopTask as SessionStartAction
import pl.solberia.mimetec.domain.cmd.rtc.ErrorToResult as RtcErrorResultMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import app.devicecontrol.CredentialsController
import elm.ElmCallable
import app.management.ApplicationManager
import app.messenger.MessengerBindingApi
import rtcstate.RtcStateCallable
import app.services.VersionApi

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder2
import pl.solberia.mimetec.domain.application.RestartTaskRunnable
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.rtc.BooleanIdentityPredicate
import pl.solberia.mimetec.domain.rtc.ExecuteMotion
import pl.solberia.mimetec.domain.rtc.FalsePauseMapper
import pl.solberia.mimetec.domain.rtc.KnoxApiHolder
import pl.solberia.mimetec.domain.rtc.KnoxLookupMapper
import pl.solberia.mimetec.domain.rtc.RtcManager
import pl.solberia.mimetec.domain.rtc.RtcRegistry

import domain.rx.andThenMaybe
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider

class RtcSessionOffer @Inject constructor(val messengerApi: MessengerBindingApi,
                                          val enableApps: ApplicationsPortHolder2,
                                          val activateElm: KnoxApiHolder,
                                          val scheduler: SchedulerProvider,
                                          val sender: RtcRegistry,
                                          val executeMotion: ExecuteMotion,
                                          val hookExecutor: HookExecutor,
                                          val eventBus: PublishEventBus,
                                          val versionApi: VersionApi,
                                          val viewApi: CredentialsController,
                                          val helper: RtcManager,
                                          val applicationsPort: ApplicationManager) : CommandHandler<RtcSessionOfferData> {

    override val group: Group = Group.NONE

    /**
     * Each andThen step subscribes only after the previous one completes. The first action and the
     * SessionStartAction step have their own onErrorComplete, so their failures are dropped and
     * the chain goes on. A failure from the RtcStateCallable/FalsePauseMapper step or from
     * SessionStopAction skips all later steps and reaches onErrorReturn, which turns it into a
     * result. toSingle comes after that mapper, so an empty Maybe from RtcSessionOfferInvoke1
     * still ends as a NoSuchElementException error.
     */
    override operator fun invoke(payload: RtcSessionOfferData) =
            Completable.fromAction(RestartTaskRunnable(0, enableApps))
                    .onErrorComplete()
                    .andThen(Single.fromCallable(RtcStateCallable(3, helper))
                            .flatMapCompletable(FalsePauseMapper(helper)))
                    .andThen(Completable.fromAction(SessionStopAction(0, this)))
                    .andThen(Completable.fromAction(SessionStartAction(0, this)).onErrorComplete())
                    .andThenMaybe(RtcSessionOfferInvoke1(this, payload))
                    .flatMapSingle(RtcResultMapper)
                    .onErrorReturn(RtcErrorResultMapper)
                    .toSingle()
                    .withHooks(hookExecutor, create(Hook.ALWAYS).apply {
                        // Passes the payload's license to activate unchanged, even when it is
                        // null.
                        setExecution { activate(payload.elmLicense) }
                    })

    /**
     * Returns at once, because the chain is subscribed on a new-thread scheduler and its outcome
     * never reaches the command's Single. The lookup runs only when the value from ElmCallable
     * passes BooleanIdentityPredicate. Otherwise filter leaves the Maybe empty and ignoreElement
     * simply completes.
     */
    fun activate(elm: String?) {
        Single.fromCallable(ElmCallable(1, activateElm))
                .filter(BooleanIdentityPredicate)
                .flatMapSingle(KnoxLookupMapper(activateElm, elm))
                .ignoreElement()
                .subscribeOn(scheduler.newThreadScheduler())
                .subscribeIgnoring()
    }

}
