/*
 * Implements TaskComponent so the task layer gets database stores and start-up work through one
 * object. Most members return stores taken from dagger Lazy providers. The rest build RxJava
 * Completables that wrap actions taking this adapter. andThenTask chains the two start-up paths:
 * subscribeTask makes an encrypted Realm, and completableSubscription opens Room with a
 * keystore-backed password. DatabaseInitializer runs only after both. Nothing runs until a
 * returned Completable is subscribed, and two reads give two independent chains.
 */
package pl.solberia.mimetec.core.database.api

import app.actions.PublishEventRunnable
import app.contract.FlagStore
import app.contract.ItemQueue
import app.contract.SessionCache
import app.contract.SessionStore
import app.device.state.DeviceStateStore
import app.device.state.LocalStateStore
import app.device.state.StatusHolder
import dagger.Lazy
import app.events.ActionRelayHolder
import location.LocationStateHolder
import location.LocationStore
import rtc.session.DataStore as LocationProfileLocalDao
import app.realm.EncryptRealmKeyCallable
import app.realm.InitErrorConsumer
import app.realm.InitErrorMapper
import app.realm.KeyBytesMapper
import app.realm.KeyFileWriter
import app.realm.RealmCompletionLogger
import app.realm.RealmConfigCompletableMapper
import app.realm.RealmDatabaseFactory
import app.realm.RealmDispatchRunnable
import app.realm.RealmInitDependencies
import app.realm.RealmInitMapper
import app.realm.RealmKeyFallbackMapper
import app.realm.RealmStateRunnable
import app.realm.RealmUtilsKt
import app.repository.ApplicationsPolicyLocalDao
import app.repository.EntryStore
import app.repository.GeofenceStore
import app.repository.LocationPairStore
import app.repository.PhoneCallRestrictionStore
import app.repository.ProfileHolder
import app.task.component.TaskComponent
import app.task.component.TaskDependencies
import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceTask
import pl.solberia.mimetec.core.database.domain.migration.MigrateDatabaseContent
import pl.solberia.mimetec.core.database.api.DatabaseOutputAdapterInitializeDatabase1 as DatabaseInitializer
import pl.solberia.mimetec.core.database.room.domain.InitializeRoom
import pl.solberia.mimetec.core.database.room.domain.PasswordInitChainFunction
import pl.solberia.mimetec.core.database.room.domain.PasswordResumeNextFunction
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.database.room.domain.InitErrorConsumer as RoomInitErrorConsumer
import pl.solberia.mimetec.core.database.room.domain.RoomPasswordBytesCallable
import pl.solberia.mimetec.core.database.room.domain.SecondaryInitErrorMapper

/**
 * Every getter rebuilds its value on each access: the Completables are new instances, and each
 * Lazy.get() is deferred until first read.
 */
class DatabaseOutputAdapter(
    private val initializeRoom: InitializeRoom,
    private val secondaryDatabaseEventBus: ActionRelayHolder,
    private val credentialsLocalDaoLazy: Lazy<SessionCache>,
    val credentialsPrefsDao: Lazy<SessionStore>,
    private val requiredMigrationLocalDaoLazy: Lazy<FlagStore>,
    private val batteryLocalDaoLazy: Lazy<ProfileHolder>,
    private val feedbackLocalDao: Lazy<ItemQueue>,
    private val messageLocalDaoLazy: Lazy<GeofenceStore>,
    private val apnLocalDaoLazy: Lazy<EntryStore>,
    private val mtpStatusLocalDaoLazy: Lazy<StatusHolder>,
    private val mtpLocalDaoLazy: Lazy<DeviceStateStore>,
    private val mtpResponseDaoLazy: Lazy<LocalStateStore>,
    private val connectionStateLocalDaoLazy: Lazy<PhoneCallRestrictionStore>,
    private val serverContactLocalDaoLazy: Lazy<LocationPairStore>,
    private val locationLocalDaoLazy: Lazy<LocationStore>,
    private val locationStateLocalDaoLazy: Lazy<LocationStateHolder>,
    private val locationProfileLocalDaoLazy: Lazy<LocationProfileLocalDao>,
    private val applicationsPolicyLocalDaoLazy: Lazy<ApplicationsPolicyLocalDao>,
    private val initializeRealm: RealmInitDependencies,
    val input: TaskDependencies,
    private val realm: RealmUtilsKt,
    val room: RoomDatabaseManager,
    val migrateDatabaseContentLazy: Lazy<MigrateDatabaseContent>
) : TaskComponent {
    /**
     * Has no retry, so an exception thrown by SyncDatabaseAction reaches the subscriber as
     * onError.
     */
    override val installTask get() = Completable.fromAction(SyncDatabaseAction(0, this))

    /**
     * retry() with no argument resubscribes on every error without limit, so a ResetDatabaseAction
     * that keeps throwing never ends the Completable.
     */
    override val removeTask get() = Completable.fromAction(
        ResetDatabaseAction(
            0, this
        )
    ).retry()

    /**
     * Returns the LocationStore provider's instance.
     */
    override val lorbeRenApi get() = locationLocalDaoLazy.get()

    override val applyTask get() = batteryLocalDaoLazy.get()

    override val changeTask get() = locationStateLocalDaoLazy.get()

    /**
     * The keystore is prepared before the password is read. PasswordResumeNextFunction then maps
     * the password result, and PasswordInitChainFunction opens Room with the resulting bytes.
     * ManageSpaceTask sits before onErrorResumeNext, so it runs only when Room opened normally.
     * The doOnError and the last doOnComplete come after SecondaryInitErrorMapper, so they see
     * only what that mapper emits. subscribeOn moves the whole chain, keystore work included, onto
     * the I/O scheduler.
     */
    override val completableSubscription
        get() = initializeRoom.solberiaRoom.fetchRoomPassword.keystore.prepareCompletable()
            .andThen(
                Single.fromCallable(
                    RoomPasswordBytesCallable(
                        initializeRoom.solberiaRoom.fetchRoomPassword
                    )
                )
                    .flatMap(PasswordResumeNextFunction(initializeRoom.solberiaRoom.fetchRoomPassword))
            )
            .flatMapCompletable(PasswordInitChainFunction(initializeRoom.solberiaRoom))
            .doOnComplete(ManageSpaceTask(1, initializeRoom))
            .onErrorResumeNext(SecondaryInitErrorMapper)
            .doOnError(RoomInitErrorConsumer(initializeRoom))
            .doOnComplete(PublishEventRunnable(1, initializeRoom))
            .subscribeOn(initializeRoom.scheduler.ioScheduler())

    /**
     * Returns the GeofenceStore held by messageLocalDaoLazy.
     */
    override val retryPolicy get() = messageLocalDaoLazy.get()

    // Realm and Room are initialized in order; errors are delayed until both ran
    override val andThenTask get() =
        Completable.concatArrayDelayError(subscribeTask, completableSubscription)
            .andThenCompletable(DatabaseInitializer(this))

    /**
     * Passes through the relay of the injected ActionRelayHolder rather than a Lazy-resolved
     * store.
     */
    override val relay get() = secondaryDatabaseEventBus.relay

    override val statusStore get() = feedbackLocalDao.get()

    override val eventSource get() = mtpResponseDaoLazy.get()

    /**
     * Like installTask, errors from DeleteDatabaseAction are not retried.
     */
    override val cancelTask get() = Completable.fromAction(DeleteDatabaseAction(0, this))

    override val errorHandler get() = credentialsLocalDaoLazy.get()

    /**
     * Unlike the neighbouring members, this is a function, but it likewise resolves the
     * StatusHolder from its Lazy on each call.
     */
    override fun mtpStatusDao() = mtpStatusLocalDaoLazy.get()

    override val logger get() = mtpLocalDaoLazy.get()

    override val resultMapper get() = connectionStateLocalDaoLazy.get()

    /**
     * migrateAll() is invoked on every read of this property, so reading it twice starts the
     * migration call twice.
     */
    override val preferences get() = migrateDatabaseContentLazy.get().migrateAll()

    override val notifier get() = locationProfileLocalDaoLazy.get()

    override val scheduler get() = serverContactLocalDaoLazy.get()

    override val cache get() = apnLocalDaoLazy.get()

    override val dispatcher get() = requiredMigrationLocalDaoLazy.get()

    /**
     * ApplySettingsAction runs only after InitDatabaseAction returns without throwing. An
     * exception from either one reaches retry(), which resubscribes without limit and so runs
     * InitDatabaseAction again.
     */
    override val completable get() = Completable.fromAction(InitDatabaseAction(0, this))
        .doOnComplete(ApplySettingsAction(0, this))
        .retry()

    // The if is evaluated when this property is read, not when the Completable is subscribed, so
    // isAtLeastM() is checked once per access. The dispatch and counting actions always run
    // first, in that order, before any key work.
    override val subscribeTask
        get() = Completable.fromAction(RealmDispatchRunnable(0, initializeRealm))
            .andThen(
                // Counts the attempt; RealmInitTask refuses a tenth and RealmStateRunnable resets it.
                Completable.fromAction { initializeRealm.input.getStatusTracker().count++ }
            )
            .andThen(
                if (initializeRealm.input.getCallbacks().isAtLeastM()) {
                    // KeyFileWriter stores the 64-byte key that KeyBytesMapper makes.
                    initializeRealm.input.getResultStore().prepareCompletable()
                        .andThen(
                            Single.fromCallable(
                                EncryptRealmKeyCallable(
                                    initializeRealm.input.getResultStore(),
                                    initializeRealm
                                )
                            )
                                .onErrorResumeNext(RealmKeyFallbackMapper(initializeRealm.input.getResultStore(), initializeRealm))
                                .map(KeyBytesMapper(initializeRealm))
                                .doOnSuccess(KeyFileWriter(initializeRealm))
                                .flatMap(
                                    RealmInitMapper(initializeRealm)
                                )
                        )
                } else {
                    // Before Marshmallow the keystore path is skipped. The database takes this
                    // fixed name, and its key bytes are the UTF-8 encoding of
                    // realmEncryptionAlias. Because this branch skips onErrorResumeNext, a failure
                    // in RealmDatabaseFactory goes straight on to the InitErrorMapper below.
                    // RealmStateRunnable therefore does not run on that failure.
                    Single.fromCallable(
                        RealmDatabaseFactory(
                            "pre.marshmallow.solberia.realm.database",
                            initializeRealm,
                            initializeRealm.realmEncryptionAlias.toByteArray(Charsets.UTF_8)
                        )
                    )
                }
            )
            .flatMapCompletable(RealmConfigCompletableMapper(initializeRealm))
            .doOnComplete(RealmStateRunnable(0, initializeRealm))
            .onErrorResumeNext(InitErrorMapper)
            .doOnError(InitErrorConsumer)
            .doOnComplete(RealmCompletionLogger())

    /**
     * Returns the same SessionStore provider that is also public as credentialsPrefsDao.
     */
    override val completionListener get() = credentialsPrefsDao.get()
}
