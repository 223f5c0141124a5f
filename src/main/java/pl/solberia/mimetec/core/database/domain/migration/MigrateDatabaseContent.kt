/*
 * Runs six database content migrations strictly one after another, each built only when the chain
 * reaches it. Each step resolves its injected migration object and feeds it to reader callables,
 * flattening functions, mappers and per-item handlers. The results are composed into one
 * Completable per migration. Every step ends with onErrorComplete, so a failing migration is
 * reported through its error handler and the chain moves on. Nothing runs until the Completable
 * returned by migrateAll is subscribed, and each subscription runs the whole sequence again.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.contract.FlagStore
import dagger.Lazy
import domain.rx.andThenObservable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.database.domain.migration.QueryFirstStringCallable as Migration1Source
import pl.solberia.mimetec.core.database.domain.migration.CompletableMapper as Migration1Writer
import pl.solberia.mimetec.core.database.domain.migration.ErrorClearMigrationHandler as Migration1EventHandler
import pl.solberia.mimetec.core.database.domain.migration.ErrorForwardConsumer as Migration1ErrorHandler
import pl.solberia.mimetec.core.database.domain.migration.SwitchCallable as Migration2ValueSource
import pl.solberia.mimetec.core.database.domain.migration.NonEmptyListPredicate as Migration2ValueFilter
import pl.solberia.mimetec.core.database.domain.migration.DeviceInfoConsumer as Migration2ValueHandler
import pl.solberia.mimetec.core.database.domain.migration.ErrorResetConsumer as Migration2ValueEventHandler
import pl.solberia.mimetec.core.database.domain.migration.SwitchCallable2 as Migration2ListSource
import pl.solberia.mimetec.core.database.domain.migration.FlattenListFunction as Migration2ListFlattener
import pl.solberia.mimetec.core.database.domain.migration.CertificateBindingMapper as Migration2ListMapper
import pl.solberia.mimetec.core.database.domain.migration.CertificateBindingSaver as Migration2ListItemHandler
import pl.solberia.mimetec.core.database.domain.migration.TextListRecordCleanupConsumer as Migration2ListEventHandler
import pl.solberia.mimetec.core.database.domain.migration.LoadAllEntitiesCallable as Migration2RecordSource
import pl.solberia.mimetec.core.database.domain.migration.FlattenListFunction2 as Migration2RecordFlattener
import pl.solberia.mimetec.core.database.domain.migration.ToLocationPairMapper as Migration2RecordMapper
import pl.solberia.mimetec.core.database.domain.migration.SaveLocationPairConsumer as Migration2RecordHandler
import pl.solberia.mimetec.core.database.domain.migration.TextPairCleanupConsumer as Migration2RecordEventHandler
import pl.solberia.mimetec.core.database.domain.migration.Migration2ErrorConsumer as Migration2ErrorHandler
import pl.solberia.mimetec.core.database.domain.migration.ConfigListCallable as Migration3ValueSource
import pl.solberia.mimetec.core.database.domain.migration.NonEmptyListPredicate as Migration3ValueFilter
import pl.solberia.mimetec.core.database.domain.migration.BatteryStatusSaver as Migration3ValueHandler
import pl.solberia.mimetec.core.database.domain.migration.LegacyLayoutCleanupConsumer as Migration3ValueEventHandler
import pl.solberia.mimetec.core.database.domain.migration.QueryDeviceListCallable as Migration3ListSource
import pl.solberia.mimetec.core.database.domain.migration.FlattenListFunction3 as Migration3ListFlattener
import pl.solberia.mimetec.core.database.domain.migration.ProfileMapper as Migration3ListMapper
import pl.solberia.mimetec.core.database.domain.migration.ReportConsumer as Migration3ListItemHandler
import pl.solberia.mimetec.core.database.domain.migration.ErrorClearConsumer as Migration3ListEventHandler
import pl.solberia.mimetec.core.database.domain.migration.FlattenListFunction4 as Migration3RecordFlattener
import pl.solberia.mimetec.core.database.domain.migration.MessageRowMapper as Migration3RecordMapper
import pl.solberia.mimetec.core.database.domain.migration.MessageStoreConsumer as Migration3RecordHandler
import pl.solberia.mimetec.core.database.domain.migration.ClearRealmTablesConsumer as Migration3RecordEventHandler
import pl.solberia.mimetec.core.database.domain.migration.ProfileMatchCallable as Migration3RowSource
import pl.solberia.mimetec.core.database.domain.migration.ListToObservable as Migration3RowFlattener
import pl.solberia.mimetec.core.database.domain.migration.SaveMigrationRecordConsumer as Migration3RowHandler
import pl.solberia.mimetec.core.database.domain.migration.LegacyRecordCleanupConsumer as Migration3RowEventHandler
import pl.solberia.mimetec.core.database.domain.migration.QueryListCallable as Migration3EntrySource
import pl.solberia.mimetec.core.database.domain.migration.ListToObservableAlt as Migration3EntryFlattener
import pl.solberia.mimetec.core.database.domain.migration.SaveRecordConsumer as Migration3EntryHandler
import pl.solberia.mimetec.core.database.domain.migration.ClearLegacyCountersConsumer as Migration3EntryEventHandler
import pl.solberia.mimetec.core.database.domain.migration.Migration3ErrorConsumer as Migration3ErrorHandler
import pl.solberia.mimetec.core.database.domain.migration.ActionTypeToMaybeFunction as Migration4ItemLoader
import pl.solberia.mimetec.core.database.domain.migration.ToCompletableFunction as Migration4ItemsWriter
import pl.solberia.mimetec.core.database.domain.migration.MultiStepRunnable as Migration4ItemsCompleteAction
import pl.solberia.mimetec.core.database.domain.migration.DeferredTaskRunnable as Migration4StatusAction
import pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration4MigrateMtpStatuses2 as Migration4MtpStatusesLoader
import pl.solberia.mimetec.core.database.domain.migration.PrefsKeyRemovalMapper as Migration4MtpStatusWriter
import pl.solberia.mimetec.core.database.domain.migration.SyncAllRealmRecordsRunnable as Migration4CleanupAction
import pl.solberia.mimetec.core.database.domain.migration.ClassDeleteMapper as Migration4RealmClassCleaner
import pl.solberia.mimetec.core.database.domain.migration.Migration4ErrorConsumer as Migration4ErrorHandler
import pl.solberia.mimetec.core.database.domain.migration.ReadKioskListCallable as Migration5ListSource
import pl.solberia.mimetec.core.database.domain.migration.ListToObservableCopy as Migration5ListFlattener
import pl.solberia.mimetec.core.database.domain.migration.ToNetworkInfoMapper as Migration5ListMapper
import pl.solberia.mimetec.core.database.domain.migration.SaveNetworkInfoConsumer as Migration5ListItemHandler
import pl.solberia.mimetec.core.database.domain.migration.ClearLargeRecordsConsumer as Migration5ListEventHandler
import pl.solberia.mimetec.core.database.domain.migration.FlagsOrSecurityCallable as Migration5RecordSource
import pl.solberia.mimetec.core.database.domain.migration.FromIterableMapper as Migration5RecordFlattener
import pl.solberia.mimetec.core.database.domain.migration.StatusMapper as Migration5RecordMapper
import pl.solberia.mimetec.core.database.domain.migration.StatusConsumer as Migration5RecordHandler
import pl.solberia.mimetec.core.database.domain.migration.DeviceErrorResetConsumer as Migration5RecordEventHandler
import pl.solberia.mimetec.core.database.domain.migration.QueryListCallable2 as Migration5RowSource
import pl.solberia.mimetec.core.database.domain.migration.ListFlattenMapper as Migration5RowFlattener
import pl.solberia.mimetec.core.database.domain.migration.LocationRecordMapper as Migration5RowMapper
import pl.solberia.mimetec.core.database.domain.migration.LocationMovementConsumer as Migration5RowHandler
import pl.solberia.mimetec.core.database.domain.migration.LocationRecordCleanupConsumer as Migration5RowEventHandler
import pl.solberia.mimetec.core.database.domain.migration.LocationRestrictionsCallable as Migration5EntrySource
import pl.solberia.mimetec.core.database.domain.migration.LocationProfileConsumer as Migration5EntryHandler
import pl.solberia.mimetec.core.database.domain.migration.LocationStateCallable as Migration5ValueSource
import pl.solberia.mimetec.core.database.domain.migration.LocationStateConsumer as Migration5ValueHandler
import pl.solberia.mimetec.core.database.domain.migration.ClearTablesErrorConsumer as Migration5ValueEventHandler
import pl.solberia.mimetec.core.database.domain.migration.Migration5ErrorConsumer as Migration5ErrorHandler
import pl.solberia.mimetec.core.database.domain.migration.ErrorIgnoringConsumer as Migration6EventHandler
import pl.solberia.mimetec.core.database.domain.migration.ReportErrorConsumer as Migration6ErrorHandler
import migration.DefaultFlagRecord
import migration.FlagRecord
import migration.FlaggedLabel
import migration.FlaggedNote
import migration.FlaggedText
import migration.FlaggedValue
import migration.LegacyKeyValue
import migration.LegacyNamedFlag
import migration.LegacyNamedFlagV2
import migration.MigrationItemV2
import migration.TextTripleFlagged

/**
 * Runs the database content migrations 1..6 one after another. Every migration is deferred until
 * the concatenated stream reaches it, and its own errors are swallowed so the next one still runs.
 */
class MigrateDatabaseContent(
    val dao: FlagStore,
    val migration1Lazy: Lazy<DatabaseContentMigration1>,
    val migration2Lazy: Lazy<DatabaseContentMigration2>,
    val migration3Lazy: Lazy<DatabaseContentMigration3>,
    val migration4Lazy: Lazy<DatabaseContentMigration4>,
    val migration5Lazy: Lazy<DatabaseContentMigration5>,
    val migration6Lazy: Lazy<DatabaseContentMigration6>,
) {

    /**
     * Wraps [body] of migration [flag] in a deferred Completable, so nothing is built before subscription.
     */
    fun deferMigration(flag: Int, body: () -> Completable): Completable =
        Completable.defer(LazyMigrationSupplier(this, flag, body))

    /**
     * Returns a cold Completable; the six step values are created here, but each body lambda only
     * runs once the deferred wrapper is subscribed. Every migration is handed to
     * LazyMigrationSupplier together with its number (1..6). An exception thrown while building a
     * step, for example by a Lazy.get() call, surfaces as an error of that deferred Completable.
     * That error sits outside the step's own onErrorComplete, so it is not absorbed there.
     */
    fun migrateAll(): Completable {
        // element 1 — [DatabaseContentMigration1]
        val step1 = deferMigration(1) {
            // The Lazy is resolved inside the lambda, so the migration instance is obtained only
            // if this body is invoked. Maybe.fromCallable turns a null result into an empty
            // completion, and in that case the writer is never called. doOnEvent fires on both
            // completion and error, receiving null or the Throwable. It runs before doOnError, so
            // on failure both handlers see the same error before onErrorComplete swallows it.
            migration1Lazy.get().let { migration ->
                Maybe.fromCallable(Migration1Source(0, migration))
                    .flatMapCompletable(Migration1Writer(migration))
                    .doOnEvent(Migration1EventHandler(migration))
                    .doOnError(Migration1ErrorHandler(migration))
                    .onErrorComplete()
            }
        }
        // element 2 — [DatabaseContentMigration2]; three parallel sub-migrations.
        val step2 = deferMigration(2) {
            // mergeArray subscribes the three branches in array order; with no scheduler here,
            // each fromCallable runs on the subscribing thread. Without delayed errors, the first
            // failing branch disposes any branch still active and ends the merge, and doOnError
            // then reports that single error. In the first branch, Single.fromCallable errors if
            // the callable returns null, and a value rejected by the filter completes the branch
            // without calling the value handler. In the list and record branches, the handler runs
            // once per flattened and mapped item, and each branch's doOnEvent runs when that
            // branch ends, successfully or not.
            migration2Lazy.get().let { migration ->
                Completable.mergeArray(
                    Single.fromCallable(Migration2ValueSource(0, migration))
                        .filter(Migration2ValueFilter)
                        .doOnSuccess(Migration2ValueHandler(migration))
                        .ignoreElement()
                        .doOnEvent(Migration2ValueEventHandler(migration)),
                    Single.fromCallable(Migration2ListSource(0, migration))
                        .flatMapObservable(Migration2ListFlattener)
                        .map(Migration2ListMapper)
                        .doOnNext(Migration2ListItemHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration2ListEventHandler(migration)),
                    Single.fromCallable(Migration2RecordSource(migration))
                        .flatMapObservable(Migration2RecordFlattener)
                        .map(Migration2RecordMapper)
                        .doOnNext(Migration2RecordHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration2RecordEventHandler(migration)),
                )
                    .doOnError(Migration2ErrorHandler(migration))
                    .onErrorComplete()
            }
        }
        // element 3 — [DatabaseContentMigration3]; five sub-migrations, errors delayed until all finish.
        val step3 = deferMigration(3) {
            // mergeArrayDelayError lets all five branches run to their end even if one fails. The
            // collected failures are reported only after the last branch terminates, as a
            // CompositeException when more than one branch failed. The third branch reads through
            // ReadRecordsCallable, which returns detached EventRecord copies, so its mapper works
            // on objects that outlive the closed Realm. The row and entry branches have no mapper:
            // each flattened element goes straight to its handler, and doOnEvent on every branch
            // runs on success and on failure.
            migration3Lazy.get().let { migration ->
                Completable.mergeArrayDelayError(
                    Single.fromCallable(Migration3ValueSource(0, migration))
                        .filter(Migration3ValueFilter)
                        .doOnSuccess(Migration3ValueHandler(migration))
                        .ignoreElement()
                        .doOnEvent(Migration3ValueEventHandler(migration)),
                    Single.fromCallable(Migration3ListSource(0, migration))
                        .flatMapObservable(Migration3ListFlattener)
                        .map(Migration3ListMapper)
                        .doOnNext(Migration3ListItemHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration3ListEventHandler(migration)),
                    Single.fromCallable(ReadRecordsCallable(migration))
                        .flatMapObservable(Migration3RecordFlattener)
                        .map(Migration3RecordMapper)
                        .doOnNext(Migration3RecordHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration3RecordEventHandler(migration)),
                    Single.fromCallable(Migration3RowSource(0, migration))
                        .flatMapObservable(Migration3RowFlattener)
                        .doOnNext(Migration3RowHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration3RowEventHandler(migration)),
                    Single.fromCallable(Migration3EntrySource(0, migration))
                        .flatMapObservable(Migration3EntryFlattener)
                        .doOnNext(Migration3EntryHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration3EntryEventHandler(migration)),
                )
                    .doOnError(Migration3ErrorHandler(migration))
                    .onErrorComplete()
            }
        }
        // element 4 — [DatabaseContentMigration4]
        val step4 = deferMigration(4) {
            // The three branches merge with delayed errors, so a failure in one does not cut the
            // others short. In the first, each entry of MigratedItems.all is passed to the loader,
            // and entries whose Maybe is empty are dropped. toList then gathers the rest, yielding
            // an empty list when none remain, so the writer is still called once. The complete
            // action follows only after the writer succeeds. In the second, the status action runs
            // before the MTP status loader is chained through andThenObservable, and each emitted
            // status goes to the writer. The third is a delay-error concat: the cleanup action
            // runs first, and the eleven listed classes are deleted even if that cleanup failed.
            // Inside that concat, the plain flatMapCompletable stops the remaining class deletions
            // at the first class that fails.
            migration4Lazy.get().let { migration ->
                Completable.mergeArrayDelayError(
                    Observable.fromIterable(DatabaseContentMigration4.MigratedItems.all)
                        .flatMapMaybe(Migration4ItemLoader(migration))
                        .toList()
                        .flatMapCompletable(Migration4ItemsWriter(migration))
                        .doOnComplete(Migration4ItemsCompleteAction(0, migration)),
                    Completable.fromAction(Migration4StatusAction(0, migration))
                        .andThenObservable(Migration4MtpStatusesLoader(migration))
                        .flatMapCompletable(Migration4MtpStatusWriter(migration)),
                    // cleanup first, then every listed Realm class
                    Completable.concatArrayDelayError(
                        Completable.fromAction(Migration4CleanupAction(0, migration)),
                        Observable.fromIterable(
                            listOf(
                                FlaggedLabel::class.java,
                                FlaggedNote::class.java,
                                FlaggedText::class.java,
                                FlaggedValue::class.java,
                                DefaultFlagRecord::class.java,
                                FlagRecord::class.java,
                                LegacyKeyValue::class.java,
                                LegacyNamedFlag::class.java,
                                LegacyNamedFlagV2::class.java,
                                MigrationItemV2::class.java,
                                TextTripleFlagged::class.java,
                            ),
                        ).flatMapCompletable(Migration4RealmClassCleaner(migration)),
                    ),
                )
                    .doOnError(Migration4ErrorHandler(migration))
                    .onErrorComplete()
            }
        }
        // element 5 — [DatabaseContentMigration5]; five sub-migrations, errors delayed until all finish.
        val step5 = deferMigration(5) {
            // Five branches merged with delayed errors, as in migration 3. The first three follow
            // the same read, flatten, map and per-item handler shape, each with a doOnEvent that
            // runs on both outcomes. The fourth is a Single whose handler runs on success and
            // which has no doOnEvent. The fifth uses Maybe.fromCallable, so a null from its source
            // completes without calling the value handler while its doOnEvent still fires. For the
            // Single-based branches, a null from the callable becomes an error, which is held back
            // until the other branches finish.
            migration5Lazy.get().let { migration ->
                Completable.mergeArrayDelayError(
                    Single.fromCallable(Migration5ListSource(0, migration))
                        .flatMapObservable(Migration5ListFlattener)
                        .map(Migration5ListMapper)
                        .doOnNext(Migration5ListItemHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration5ListEventHandler(migration)),
                    Single.fromCallable(Migration5RecordSource(0, migration))
                        .flatMapObservable(Migration5RecordFlattener)
                        .map(Migration5RecordMapper)
                        .doOnNext(Migration5RecordHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration5RecordEventHandler(migration)),
                    Single.fromCallable(Migration5RowSource(0, migration))
                        .flatMapObservable(Migration5RowFlattener)
                        .map(Migration5RowMapper)
                        .doOnNext(Migration5RowHandler(migration))
                        .ignoreElements()
                        .doOnEvent(Migration5RowEventHandler(migration)),
                    Single.fromCallable(Migration5EntrySource(0, migration))
                        .doOnSuccess(Migration5EntryHandler(migration))
                        .ignoreElement(),
                    Maybe.fromCallable(Migration5ValueSource(0, migration))
                        .doOnSuccess(Migration5ValueHandler(migration))
                        .ignoreElement()
                        .doOnEvent(Migration5ValueEventHandler(migration)),
                )
                    .doOnError(Migration5ErrorHandler(migration))
                    .onErrorComplete()
            }
        }
        // element 6 — [DatabaseContentMigration6]
        val step6 = deferMigration(6) {
            // The merge wraps only Completable.complete(), so it finishes at once with no work
            // beyond the handlers. doOnEvent is therefore called with a null error. doOnError can
            // fire only if that event handler itself throws; onErrorComplete then ends the step
            // normally.
            migration6Lazy.get().let { migration ->
                Completable
                    .mergeArrayDelayError(Completable.complete())
                    .doOnEvent(Migration6EventHandler(migration))
                    .doOnError(Migration6ErrorHandler(migration))
                    .onErrorComplete()
            }
        }

        // concatArray subscribes each step only after the previous one completes, so migrations
        // never overlap and run in numeric order. Because every step swallows its own errors, a
        // failed migration does not stop later ones. An error raised while a step's Completable is
        // being built still ends the whole sequence at that point.
        return Completable.concatArray(step1, step2, step3, step4, step5, step6)
    }
}
