/*
 * Turns integrity-check results into sync bookkeeping. Each result from the output port becomes a
 * Completable that marks the APP_INTEGRITY_FAILED event as started or ended in the local event
 * store, then asks the timer controller to schedule a sync. The listener subscribes on a
 * new-thread scheduler and logs errors as warnings. The blocking entry point runs the start-event
 * path on the caller's thread instead.
 */
package pl.solberia.mimetec.domain.sync

import io.reactivex.rxjava3.core.Completable

import port.PlayIntegrityOutputPort

import integrity.PlayIntegrityFailedDto
import integrity.PlayIntegrityLoadingDto
import integrity.PlayIntegrityNoneDto
import integrity.PlayIntegrityReadyDto

import app.command3.LogCallbacks as Logger

import rx.scheduler.SchedulerProvider

import pl.solberia.mimetec.core.shared.common.data.model.sync.SyncWorkEvent

import app.devicecontrol.TimerController

import app.repository.SyncEventHandler as SyncEventDao

import domain.rx.subscribeIgnoring

class RegisterPlayIntegrityListener(
  private val outputPort: PlayIntegrityOutputPort,
  private val workSchedulerApi: TimerController,
  private val scheduler: SchedulerProvider,
  private val localDao: SyncEventDao,
  private val logger: Logger
) {

  /**
   * andThen subscribes the scheduling action only after recording completes, so a throw from
   * handleEventStart means no sync is scheduled.
   */
  private fun onFailure(): Completable = Completable.fromAction {
    localDao.handleEventStart(SyncWorkEvent.APP_INTEGRITY_FAILED)
  }
    .andThen(
      Completable.fromAction { workSchedulerApi.scheduleSync() }
    )

  /** Records the failure and reschedules sync, as a failed result does. */
  fun scheduleSyncOnFailure() = onFailure().blockingAwait()

  private fun onSuccess(): Completable =
    Completable.fromAction { localDao.handleEventEnd(SyncWorkEvent.APP_INTEGRITY_FAILED) }
      .andThen(Completable.fromAction { workSchedulerApi.scheduleSync() })

  /**
   * Each call starts its own subscription to the port's results.
   */
  operator fun invoke() {
    outputPort.results()
      .flatMapCompletable {
        when (it) {
          is PlayIntegrityNoneDto, is PlayIntegrityReadyDto, is PlayIntegrityFailedDto -> onFailure()
          is PlayIntegrityLoadingDto -> onSuccess()
        }
      }
      .doOnError {
        // Any error ends the stream, so no later results are handled after this warning.
        logger.logWarning("PlayIntegrityListener", it)
      }
      .subscribeOn(scheduler.newThreadScheduler())
      .subscribeIgnoring()
  }

  companion object {
    /**
     * Records the end of the APP_INTEGRITY_FAILED event, the first step of a successful result
     * (onSuccess), as DispatchingRunnable kind 1 runs it on the listener.
     */
    fun recordIntegrityFailureOnSuccess(listener: RegisterPlayIntegrityListener) =
      listener.localDao.handleEventEnd(SyncWorkEvent.APP_INTEGRITY_FAILED)
  }
}
