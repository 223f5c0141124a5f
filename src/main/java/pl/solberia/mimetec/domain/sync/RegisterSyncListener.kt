/*
 * Waits for the first activation event, runs one full sync, then handles each task state from the
 * sync event bus. The full sync runs the profile sync and SyncApplications together, logs any
 * error, schedules follow-up work however it ends, and then completes normally. Completed states
 * run the permission gateway's completable and Idle states rerun the full sync.
 * concatMapCompletable handles states one at a time, in arrival order.
 */
package pl.solberia.mimetec.domain.sync

import io.reactivex.rxjava3.core.Completable

import app.callback.PermissionGateway

import app.repository.ProfileRemoteSource

import app.command3.TaskCallbacks

import app.common.Completed
import app.common.Idle
import app.common.TaskState

import app.devicecontrol.TimerController

import pl.solberia.mimetec.domain.enroll.BusEventAwaiter

import domain.rx.andThenCompletable
import domain.rx.andThenObservable
import domain.rx.subscribeIgnoring

class RegisterSyncListener(
  private val eventBus: SyncEventBus,
  private val waitForActivated: BusEventAwaiter,
  private val logger: TaskCallbacks,
  private val workSchedulerApi: TimerController,
  private val deviceManagementRepositoryLazy: Lazy<ProfileRemoteSource>,
  private val ixraRiaPortLazy: Lazy<PermissionGateway>,
  private val syncApplicationsLazy: Lazy<SyncApplications>
) {

  /**
   * mergeArray runs both syncs at once; the first error disposes the other.
   */
  private fun syncAppState(): Completable = Completable.mergeArray(
    deviceManagementRepositoryLazy.value.getSyncCompletable(),
    syncApplicationsLazy.value()
  )
    .doOnError(logger::onJobError)
    // Schedules work once the sync has finished, whether it succeeded or failed.
    .doOnEvent {
      workSchedulerApi.scheduleSync()
    }
    .onErrorComplete()

  operator fun invoke() {
    val callback: (TaskState) -> Completable = {
      when (it) {
        Completed -> ixraRiaPortLazy.value.completable
        Idle -> syncAppState()
      }.onErrorComplete()
    }
    waitForActivated.awaitFirstEvent()
      .andThenCompletable {
        syncAppState()
      }
      .andThenObservable(eventBus::listen)
      .doOnNext {
        logger.onTaskState(it)
      }
      .concatMapCompletable(callback)
      .subscribeIgnoring()
  }
}
