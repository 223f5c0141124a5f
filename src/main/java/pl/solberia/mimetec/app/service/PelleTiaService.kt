/*
 * While the service is alive, it listens to the controller's event bus in two merged streams.
 * Screen-on events are handled on a LOST_MODE scheduler with retries, and the first disable event
 * runs PelleTiaStopConsumer. onDestroy clears controller.disposables, which ends both streams.
 */
package pl.solberia.mimetec.app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import pl.solberia.mimetec.app.module_logger.ServiceLogger

import dagger.android.AndroidInjection

import domain.rx.disposeWith
import domain.rx.subscribeIgnoring

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import pellevik.PelleTiaDisablePredicate
import pellevik.PelleTiaScreenUnlockHandler
import pellevik.PelleTiaStopConsumer
import pellevik.ScreenOnPredicate
import pellevik.ScreenUnlockPelleTiaMapper
import pellevik.ThreadGroupRunnable

import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager.ThreadGroup.LOST_MODE

/**
 * Runs the lost mode event handling while the service is alive.
 */
class PelleTiaService : Service() {

    @Inject
    lateinit var serviceLogger: ServiceLogger

    @Inject
    internal lateinit var controller: PelleTiaScreenUnlockHandler

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)

        // mergeArray completes only after both sources complete, and an error from either disposes
        // the other. retry makes the screen-on source resubscribe after every error, and
        // ThreadGroupRunnable(LOST_MODE) runs on termination and again on disposal. The disable
        // source takes only its first match through firstOrError, so it errors if the relay ends
        // before a match arrives.
        Completable.mergeArray(
            controller.publishEventBus
                .relay
                .filter(ScreenOnPredicate)
                .observeOn(controller.scheduler.createScheduler(ThreadManager.acquire(LOST_MODE)))
                .doOnTerminate(ThreadGroupRunnable(LOST_MODE))
                .flatMapCompletable(ScreenUnlockPelleTiaMapper(controller))
                .retry()
                .doOnDispose(ThreadGroupRunnable(LOST_MODE)),

            controller.publishEventBus
                .relay
                .filter(PelleTiaDisablePredicate)
                .doOnNext(PelleTiaStopConsumer(this))
                .firstOrError()
                .ignoreElement()
        ).subscribeOn(controller.scheduler.io())
            .subscribeIgnoring()
            .disposeWith(controller.disposables)

        serviceLogger.onOrigin("PelleTiaService")
    }

    /**
     * With START_NOT_STICKY, if the process is killed the system does not recreate the service
     * until it is started again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_NOT_STICKY

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription held in controller.disposables, including the merged one
        // from onCreate.
        controller.disposables.clear()
        serviceLogger.onOpenUrl("PelleTiaService")
    }
}
