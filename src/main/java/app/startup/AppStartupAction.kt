/*
 * Runs the app's startup steps in a fixed order each time run() is called: diagnostics and policy
 * sync, a global RxJava error handler, receivers, listeners, observers, background jobs, the
 * communication service, the inactivity pipeline, data migration and cloud-messaging topics.
 * Several steps start RxJava chains with subscribeIgnoring, so run() returns without waiting for
 * them. Many of those chains wait on waitForActivated.awaitFirstEvent() and do their work only
 * after activation. Logger calls between the steps mark how far startup has got.
 */
package app.startup

import app.startup2.LocationProfileMapper
import app.startup2.DispatchRunnable as MigrationCompleteAction
import app.startup2.UndeliverableErrorHandler
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.DispatchRunnable
import pl.solberia.mimetec.domain.WaitForActivationTask
import pl.solberia.mimetec.domain.database.migration.DispatchingAction
import pl.solberia.mimetec.domain.database.migration.MigrationValueCallable
import pl.solberia.mimetec.domain.inactivity.ActivePolicyPredicate
import pl.solberia.mimetec.domain.inactivity.EmptyObjectMapper
import pl.solberia.mimetec.domain.inactivity.EventEmptyMapper
import pl.solberia.mimetec.domain.inactivity.InactivityChainFunction
import pl.solberia.mimetec.domain.inactivity.LogErrorConsumer
import pl.solberia.mimetec.domain.inactivity.PolicyChangedPredicate
import pl.solberia.mimetec.domain.kiosk.KioskCleanupTask

class AppStartupAction(
    val solberia: Solberia
) : Action {

    override fun run() {
        val repository = solberia.repository

        // initialization
        repository.diagnosticsApi
            .resume()
        // runCatching discards any exception from the policy sync, so a failure there does not
        // stop the remaining startup steps.
        runCatching {
            repository.allowBackgroundActivity
                .syncKnoxPolicy()
        }
        repository.crashDiagnosticsApi
            .finish()
        // The handler is installed before any of the subscriptions below start. Errors RxJava
        // cannot deliver to them therefore go to this handler instead of RxJava's default, which
        // passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler(repository))
        repository.logger
            .onMonitor()

        // The status notification service starts once activated; skipped when the app is
        // background-restricted or the registration is anti-fraud.
        if (!repository.viewApi
                .isBackgroundRestricted() && repository.regTypeProvider
                .repo.getRegistrationType() != RegType.ANTI_FRAUD) {
            // After the first activation event, KioskCleanupTask runs, then DispatchingAction.
            // Unlike the chains further down, this one has no subscribeOn.
            repository.waitForActivated
                .awaitFirstEvent()
                .andThen(Completable.fromAction(KioskCleanupTask(1, repository)))
                .doOnComplete(DispatchingAction(1, repository))
                .subscribeIgnoring()
        }
        val receivers = repository.registerReceiversOnAppStarted
        receivers
            .get()
            .registerReceivers()
        // get() is called a second time here. The activation wait below uses whatever this call
        // returns, not the result used for registerReceivers().
        val started = receivers.get()
        // WaitForActivationTask runs on the io scheduler once the first activation event has
        // arrived.
        started.waitForActivated
            .awaitFirstEvent()
            .andThen(Completable.fromAction(WaitForActivationTask(started)))
            .subscribeOn(started.scheduler.ioScheduler())
            .subscribeIgnoring()
        repository.logger
            .onResume()

        // register listeners
        val listeners = repository.registerListenersOnAppStarted
            .get()
        // A failure to register the telephony listener is only logged as a warning, and startup
        // goes on.
        runCatching { listeners.telephonyListener.register() }
            .onFailure { throwable -> listeners.logger.logWarning("TelephonyListener", throwable) }
        repository.logger
            .onMount()

        // register observers
        repository.registerObserversOnAppStarted
            .get()
            .registerObservers()
        repository.logger
            .onUpdate()

        // schedule quarantine job
        val quarantineJob = repository.scheduleQuarantineJobOnAppStarted
            .get()
        // The quarantine job's DispatchRunnable runs after the first activation event, and the
        // subscription is made on the io scheduler.
        quarantineJob.waitForActivated
            .awaitFirstEvent()
            .doOnComplete(DispatchRunnable(0, quarantineJob))
            .subscribeOn(quarantineJob.scheduler.ioScheduler())
            .subscribeIgnoring()
        repository.logger
            .onJobStarted()

        repository.communicationService
            .start()
        repository.logger
            .onKeepAlive()
        repository.registerSyncListener
            .invoke()
        repository.logger
            .onFlush()

        repository.inactivityEventProcessor
            .get()
            .let {
                // Two event sources are merged, each filtered by its own predicate and mapped to
                // an empty marker. concatMapCompletable runs InactivityChainFunction for one
                // marker at a time, in arrival order, so two chains never overlap. doOnError logs
                // any failure, and retry() then resubscribes, so an error does not end the
                // pipeline.
                Observable.merge(
                    it.connectionChangeEventBus.relay
                        .filter(ActivePolicyPredicate(it)).map(EmptyObjectMapper),
                    it.publishEventBus.relay
                        .filter(PolicyChangedPredicate).map(EventEmptyMapper)
                ).concatMapCompletable(InactivityChainFunction(it))
                    .doOnError(LogErrorConsumer(it))
                    .retry()
            }.subscribeIgnoring()
        repository.logger
            .onFinish()
        repository.registerPlayIntegrityListener
            .invoke()

        // file download service
        repository.fileDownloaderApi
            .get().onLoaded()

        // data migrations
        solberia.repository
            .let {
                // If the callable returns null, the Maybe completes empty and
                // LocationProfileMapper is skipped. In both cases the resulting Completable
                // completes, so MigrationCompleteAction runs whether or not a migration was
                // mapped.
                return@let MigrationValueCallable(2, it)
                    .let { callable ->
                        Maybe.fromCallable(callable)
                            .flatMapCompletable(LocationProfileMapper(it))
                    }
                    .doOnComplete(MigrationCompleteAction(0, it))
            }
            .subscribeIgnoring()

        solberia.repository
            .let {
                // Every device sends the general topic. Registered devices also send a per-server
                // topic built from the server's host name (the address without its port).
                it.topicSubscriptionManager.let { manager ->
                    manager.cloudMessagingApi.sendToken("solberia-general")
                    // For an address "myhost:8080", substringBefore gives "myhost" and the token
                    // "solberia-server-myhost" is sent. An address without a colon is used whole.
                    if (manager.repo.getRegistrationType() != RegType.NOT_REGISTERED)
                        manager.repo.getServerAddress().substringBefore(":")
                            .also { id -> manager.cloudMessagingApi.sendToken("solberia-server-$id") }
                    // onRetry is logged whatever the registration type.
                    it.logger.onRetry()
                }
            }
    }
}
