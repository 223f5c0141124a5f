package geofencingsync

import app.action.GeofencingActionData
import app.action.LoadActionFunction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import profile.apply.OuterZoneData
import rx.scheduler.SchedulerProvider

/**
 * Keeps the applied geofencing actions in step with the geofencing app. Steps wait on the shared
 * [eventBus] until [executeQueue] runs them, one after another, on the io scheduler.
 */
class GeofencingSync(
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val dependencies: GeofencingSyncDependencies,
) {

    /** Disposed, with [started] cleared, when the sync is stopped. */
    val disposables = CompositeDisposable()

    var started = false

    /** Revokes the actions applied under the zones set so far, before new zones are set. */
    fun setGeofences(actions: List<GeofencingActionData>): Completable =
        dependencies.revokeActions.processActions(actions)

    fun setOuterZone(outerZone: OuterZoneData) {
        eventBus.outerZone = outerZone
    }

    /** Drops the queued steps and the outer zone; the stored actions are revoked by the caller first. */
    fun resetGeofencing() {
        eventBus.clear()
    }

    /** Queues a sync with the geofencing app and runs the queue. */
    fun sync() {
        eventBus.post(applyActiveActions())
        executeQueue()
    }

    /**
     * Runs the queued steps in order without blocking the caller. A failed step does not stop the
     * ones after it.
     */
    fun executeQueue() {
        disposables.add(
            Observable.fromIterable(eventBus.drain())
                .concatMapCompletable { step -> step.onErrorComplete() }
                .subscribeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    /** Asks the geofencing app which actions are active and applies each one by its uuid. */
    private fun applyActiveActions(): Completable =
        dependencies.geofencingSender.fetchActiveGeofences()
            .flatMapObservable { uuids -> Observable.fromIterable(uuids) }
            .concatMapCompletable(LoadActionFunction(dependencies.applyActions))
}
