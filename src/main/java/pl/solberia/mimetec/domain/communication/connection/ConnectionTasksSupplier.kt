/*
 * Builds, when the device is marked connected, one Completable that runs nineteen tasks backed by
 * the ConnectionDependencies collaborators, one after another. Most tasks read a list through a
 * callable, turn it into an Observable with a flattener and map each item to a Completable. The
 * others call a collaborator method that returns a Completable, defer a supplier or wrap an
 * Action. Lazy values and the directly called methods are evaluated when get() runs, while
 * callables, deferred suppliers and actions run only at subscription. When not connected, nothing
 * is read.
 */
package pl.solberia.mimetec.domain.communication.connection

import app.geofence.ListFlattener as GeofenceListFlattener
import app.geofence.ZoneChangeCallable
import app.geofence.ZoneChangeFlatMapper
import app.pelletia.PelleTiaCallable
import app.quarantine.PowerListFlattener
import app.quarantine.PowerRepoCallable
import app.quarantine.PowerSendMapper
import app.root.FactorUpdateTask
import app.root.RootStatus
import app.root.RootStatusLoader
import app.root.StatusUpdateMapper
import app.lorberen.SimSlotsPinningSupplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.mixed.MaybeFlatMapObservable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.core.database.domain.migration.QueryListCallable2
import pl.solberia.mimetec.domain.administrator.AdminStatusFlowTask
import pl.solberia.mimetec.domain.feedback.FeedbackListFlattener
import pl.solberia.mimetec.domain.feedback.FeedbackQueryCallable
import pl.solberia.mimetec.domain.feedback.FeedbackSendMapper
import pl.solberia.mimetec.domain.kiosk.KioskDataMapper
import pl.solberia.mimetec.domain.kiosk.afw.KioskStatusDisabler as KioskInfoSender
import pl.solberia.mimetec.domain.kiosk.afw.StylesLoadCallable
import pl.solberia.mimetec.domain.location.ConditionalCompletableSupplier
import pl.solberia.mimetec.domain.pelletia.IterableSourceMapper
import pl.solberia.mimetec.domain.pelletia.PhotoUploadMapper
import pl.solberia.mimetec.domain.password.status.SaveSafeMapper
import pl.solberia.mimetec.domain.password.status.ListFlattener as PasswordStatusListFlattener
import pl.solberia.mimetec.domain.kiosk.ListFlattener as KioskListFlattener
import pl.solberia.mimetec.domain.kiosk.afw.ListFlattener as AfwListFlattener
import pl.solberia.mimetec.domain.apn.ApnRemoveAvailabilityCallable
import pl.solberia.mimetec.domain.apn.ApnRemovePrecheckCallable
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActionRunnable
import app.permission4.WifiControlCompletableFactory
import app.permission4.DataUsageCompletableFactory
import app.geofence.GeofencingZoneChangedData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.ResultEnvelope
import pl.solberia.mimetec.domain.kiosk.KioskUnlockData
import pl.solberia.mimetec.domain.password.status.PasswordStatusData

/**
 * The connected flag is fixed at construction, so an instance either always builds the full chain
 * or always completes at once. Each get() call assembles a new chain and immediately calls
 * disableCommand(), send(), synchronize(), sendStatusList(...) with repo.typeList, and
 * asCompletable(). The feedback and root-status steps start from MaybeFromCallable, so a null
 * result completes them empty without sending anything. The closing DeferredConnectionAction(0)
 * calls onFailed() on the file downloader listener, and it still runs after earlier failures as
 * long as every earlier task terminates.
 */
class ConnectionTasksSupplier(
    private val connected: Boolean,
    private val dependencies: ConnectionDependencies
) : Supplier<Completable> {

    // When connected, every pending sync task runs in order; failures are delayed until all have run.
    override fun get(): Completable =
        if (connected) {
            // concatArrayDelayError subscribes to each task only after the previous one
            // terminates, continues past failures and reports the errors at the end, combining
            // several into a CompositeException. For example, if three geofence transitions are
            // pending and the second fails, concatMapCompletableDelayError still runs the third.
            // The outer chain then still runs the kiosk, feedback and later tasks before emitting
            // the error. The root and kiosk-unlock chains never fail here because of
            // onErrorComplete. The feedback and kiosk-style chains use concatMapCompletable and
            // stop at their first failing item. The photo upload merges its items concurrently
            // with flatMapCompletable.
            Completable.concatArrayDelayError(
                SingleFromCallable(
                        PelleTiaCallable(1, dependencies.sendPelleTiaPhotosLazy.value)
                    ).flatMapObservable(IterableSourceMapper)
                    .flatMapCompletable(
                        PhotoUploadMapper(
                            dependencies.sendPelleTiaPhotosLazy.value
                        )
                    ),
                Completable.defer(AdminStatusFlowTask(0, dependencies.handleActiveAdminAppsLazy.value)),
                dependencies.handleRootConnectionChangeLazy.value.let { rootComponents ->
                    Completable.fromAction(
                        FactorUpdateTask(
                            rootComponents,
                            true
                        )
                    )
                        .onErrorComplete()
                        .andThen(
                            MaybeFromCallable<RootStatus>(RootStatusLoader(rootComponents.rootSendUnsent))
                                .flatMapCompletable(StatusUpdateMapper(rootComponents.rootSendUnsent))
                                .onErrorComplete()
                        )
                },
                dependencies.pelleTiaUnlockedSenderLazy.value.disableCommand(),
                dependencies.sendAllUnsentResultsLazy.value.resultSender.send(),
                Completable.defer(SimSlotsPinningSupplier(dependencies.sendUnsentSimSlotsInfoOnConnectionChangeLazy.value)),
                Completable.defer(ConditionalCompletableSupplier(dependencies.sendAllLocationsLazy.value)),
                dependencies.sendLocationStateLazy.value.synchronize(),
                SingleFromCallable(
                        ZoneChangeCallable(0, dependencies.sendUnsentGeofencingZoneTransitionsLazy.value) as Callable<List<GeofencingZoneChangedData>>
                    ).flatMapObservable(GeofenceListFlattener)
                    .concatMapCompletableDelayError(
                        ZoneChangeFlatMapper<Any, Any>(
                            dependencies.sendUnsentGeofencingZoneTransitionsLazy.value
                        )
                    ),
                SingleFromCallable(QueryListCallable2(2, dependencies.sendAllUnsentKioskUnlocksLazy.value) as Callable<List<*>>)
                    .flatMapObservable(KioskListFlattener as Function<List<*>, Observable<KioskUnlockData>>)
                    .concatMapCompletableDelayError(
                        KioskDataMapper(
                            dependencies.sendAllUnsentKioskUnlocksLazy.value
                        )
                    )
                    .onErrorComplete(),
                MaybeFlatMapObservable(
                        MaybeFromCallable(FeedbackQueryCallable(dependencies.sendUnsentFeedbacksLazy.value)),
                        FeedbackListFlattener
                    )
                    .concatMapCompletable(FeedbackSendMapper(dependencies.sendUnsentFeedbacksLazy.value)),
                SingleFromCallable(
                        PowerRepoCallable(dependencies.sendResultsFromQuarantineLazy.value)
                    ).flatMapObservable(PowerListFlattener as Function<Any, Observable<ResultEnvelope>>)
                    .concatMapCompletableDelayError(
                        PowerSendMapper(dependencies.sendResultsFromQuarantineLazy.value) as Function<ResultEnvelope, Completable>
                    ),
                Completable.concatArrayDelayError(
                    SingleFromCallable(ApnRemovePrecheckCallable(1, dependencies.sendUnsentSpecialPermissionsLazy.value))
                        .flatMapCompletable(WifiControlCompletableFactory(dependencies.sendUnsentSpecialPermissionsLazy.value)),
                    SingleFromCallable(ApnRemoveAvailabilityCallable(1, dependencies.sendUnsentSpecialPermissionsLazy.value))
                        .flatMapCompletable(DataUsageCompletableFactory(dependencies.sendUnsentSpecialPermissionsLazy.value))
                ),
                SingleFromCallable<List<PasswordStatusData>> { dependencies.sendUnsentPasswordStatusLazy.value.repo.statusHistory }
                    .flatMapObservable(PasswordStatusListFlattener)
                    .concatMapCompletableDelayError(
                        SaveSafeMapper(dependencies.sendUnsentPasswordStatusLazy.value)
                    ),
                dependencies.sendUnsentPelleTiaStatusLazy.value.sender.sendStatusList(
                    dependencies.sendUnsentPelleTiaStatusLazy.value.repo.typeList
                ),
                SingleFromCallable(StylesLoadCallable(dependencies.sendUnsentKioskStatusLazy.value))
                    .flatMapObservable(AfwListFlattener)
                    .concatMapCompletable(KioskInfoSender(dependencies.sendUnsentKioskStatusLazy.value)),
                dependencies.ixraRiaPortLazy.value.asCompletable(),
                Completable.fromAction(PelleTiaActionRunnable(1, dependencies)),
                Completable.fromAction(DeferredConnectionAction(0, dependencies))
            )
        } else {
            // Without a connection the result completes at once and no Lazy value is read, so this
            // supplier creates and calls none of the collaborators.
            Completable.complete()
        }
}
