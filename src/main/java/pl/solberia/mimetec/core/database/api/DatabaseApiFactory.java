/*
 * Dagger provider that assembles a DatabaseOutputAdapter from twenty-three injected providers. The
 * constructor only stores the providers, one per field in argument order, and nothing is resolved
 * until get(). Each get() call resolves six dependencies right away: slots 1, 2 and 19 to 22. It
 * wraps the other seventeen in DoubleCheck lazies, then hands everything to the adapter in slot
 * order. Because get() fulfils a Provider<TaskComponent> contract while declaring
 * DatabaseOutputAdapter as its return type, the adapter must be a TaskComponent subtype.
 */
package pl.solberia.mimetec.core.database.api;

import app.contract.FlagStore;
import app.contract.ItemQueue;
import app.contract.SessionCache;
import app.contract.SessionStore;
import app.device.state.DeviceStateStore;
import app.device.state.LocalStateStore;
import app.device.state.StatusHolder;
import app.events.ActionRelayHolder;
import app.realm.RealmInitDependencies;
import app.realm.RealmUtilsKt;
import app.repository.EntryStore;
import app.repository.GeofenceStore;
import app.repository.LocationPairStore;
import app.repository.PhoneCallRestrictionStore;
import app.repository.ProfileHolder;
import app.repository.ApplicationsPolicyLocalDao;
import app.task.component.TaskComponent;
import app.task.component.TaskDependencies;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;
import location.LocationStateHolder;
import location.LocationStore;
import pl.solberia.mimetec.app.di.TaskDependenciesFactory;
import pl.solberia.mimetec.core.database.domain.migration.MigrateDatabaseContent;
import pl.solberia.mimetec.core.database.room.domain.InitializeRoom;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;
import rtc.session.DataStore;

public final class DatabaseApiFactory implements Provider<TaskComponent> {
    /**
     * The generic type of each field, not its name, says what it supplies: settingsProvider yields
     * an ActionRelayHolder and clockProvider an ApplicationsPolicyLocalDao. Match fields by type
     * when rewiring.
     */
    public final Provider<InitializeRoom> initializeRoomProvider;
    public final Provider<ActionRelayHolder> settingsProvider;
    public final Provider<SessionCache> sessionProvider;
    public final Provider<SessionStore> authProvider;
    public final Provider<FlagStore> syncProvider;
    public final Provider<ProfileHolder> deviceProvider;
    public final Provider<ItemQueue> notificationProvider;
    public final Provider<GeofenceStore> configProvider;
    public final Provider<EntryStore> apiProvider;
    public final Provider<StatusHolder> certificateProvider;
    public final Provider<DeviceStateStore> keyProvider;
    public final Provider<LocalStateStore> policyProvider;
    public final Provider<PhoneCallRestrictionStore> profileProvider;
    public final Provider<LocationPairStore> reportProvider;
    public final Provider<LocationStore> cacheProvider;
    public final Provider<LocationStateHolder> storageProvider;
    public final Provider<DataStore> logProvider;
    public final Provider<ApplicationsPolicyLocalDao> clockProvider;
    public final Provider<RealmInitDependencies> remoteProvider;
    public final Provider<TaskDependencies> contextProvider;
    public final Provider<RealmUtilsKt> serverProvider;
    public final Provider<RoomDatabaseManager> roomDatabaseProvider;
    public final Provider<MigrateDatabaseContent> migrateContentProvider;

    /**
     * Argument order is the contract. Provider N goes into the Nth field and becomes the Nth
     * DatabaseSetup argument. Most slots are raw Provider, so swapping two of them still compiles
     * but wires the wrong object. Only slot 20 is typed, as TaskDependenciesFactory.
     */
    public DatabaseApiFactory(
            Provider provider1,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9,
            Provider provider10,
            Provider provider11,
            Provider provider12,
            Provider provider13,
            Provider provider14,
            Provider provider15,
            Provider provider16,
            Provider provider17,
            Provider provider18,
            Provider provider19,
            TaskDependenciesFactory provider20,
            Provider provider21,
            Provider provider22,
            Provider provider23
    ) {
        // Plain stores with no checks; the constructor resolves nothing, so building this factory
        // creates none of the dependencies.
        this.initializeRoomProvider = provider1;
        this.settingsProvider = provider2;
        this.sessionProvider = provider3;
        this.authProvider = provider4;
        this.syncProvider = provider5;
        this.deviceProvider = provider6;
        this.notificationProvider = provider7;
        this.configProvider = provider8;
        this.apiProvider = provider9;
        this.certificateProvider = provider10;
        this.keyProvider = provider11;
        this.policyProvider = provider12;
        this.profileProvider = provider13;
        this.reportProvider = provider14;
        this.cacheProvider = provider15;
        this.storageProvider = provider16;
        this.logProvider = provider17;
        this.clockProvider = provider18;
        this.remoteProvider = provider19;
        // Slot 20 is the one typed parameter. It is stored as the Provider<TaskDependencies> that
        // get() reads for the task-dependencies argument.
        this.contextProvider = provider20;
        this.serverProvider = provider21;
        this.roomDatabaseProvider = provider22;
        this.migrateContentProvider = provider23;
    }

    /**
     * Each call builds a new adapter and a new set of Lazy wrappers, so a lazy's cached value is
     * shared only within one adapter. Whether the providers return the same objects across calls
     * depends on the providers themselves.
     */
    @Override
    public final DatabaseOutputAdapter get() {
        // The first two slots are resolved eagerly, in this order, before any lazy is built. An
        // exception from either provider ends get() with no adapter made.
        InitializeRoom initializeRoom = this.initializeRoomProvider.get();
        ActionRelayHolder relayHolder = this.settingsProvider.get();
        // The sixteen dependencies from here on are passed as Lazy values built from their
        // providers, not resolved here. Moving one between the eager and lazy groups changes when
        // it gets created.
        Lazy sessionLazy = DoubleCheck.lazy(this.sessionProvider);
        Lazy authLazy = DoubleCheck.lazy(this.authProvider);
        Lazy syncLazy = DoubleCheck.lazy(this.syncProvider);
        Lazy deviceLazy = DoubleCheck.lazy(this.deviceProvider);
        Lazy notificationLazy = DoubleCheck.lazy(this.notificationProvider);
        Lazy configLazy = DoubleCheck.lazy(this.configProvider);
        Lazy apiLazy = DoubleCheck.lazy(this.apiProvider);
        Lazy certificateLazy = DoubleCheck.lazy(this.certificateProvider);
        Lazy keyLazy = DoubleCheck.lazy(this.keyProvider);
        Lazy policyLazy = DoubleCheck.lazy(this.policyProvider);
        Lazy profileLazy = DoubleCheck.lazy(this.profileProvider);
        Lazy reportLazy = DoubleCheck.lazy(this.reportProvider);
        Lazy cacheLazy = DoubleCheck.lazy(this.cacheProvider);
        Lazy storageLazy = DoubleCheck.lazy(this.storageProvider);
        Lazy logLazy = DoubleCheck.lazy(this.logProvider);
        Lazy clockLazy = DoubleCheck.lazy(this.clockProvider);
        // Slots 19 to 22 break the lazy run: these four are resolved immediately, in slot order,
        // so a failure in any of them surfaces here rather than at first use.
        RealmInitDependencies realmInitDependencies = this.remoteProvider.get();
        TaskDependencies taskDependencies = this.contextProvider.get();
        RealmUtilsKt realmUtils = this.serverProvider.get();
        RoomDatabaseManager roomDatabaseManager = this.roomDatabaseProvider.get();
        // The last slot is lazy again, so the content migrator is constructed only when the
        // adapter first reads it; DoubleCheck then returns that same instance on every later read.
        Lazy migrateContentLazy = DoubleCheck.lazy(this.migrateContentProvider);

        // Arguments go in the same order as the constructor slots. Eager values sit at positions
        // 1, 2 and 19 to 22, and a lazy sits at every other position, each one where its
        // provider's slot was.
        return new DatabaseOutputAdapter(
                initializeRoom,
                relayHolder,
                sessionLazy,
                authLazy,
                syncLazy,
                deviceLazy,
                notificationLazy,
                configLazy,
                apiLazy,
                certificateLazy,
                keyLazy,
                policyLazy,
                profileLazy,
                reportLazy,
                cacheLazy,
                storageLazy,
                logLazy,
                clockLazy,
                realmInitDependencies,
                taskDependencies,
                realmUtils,
                roomDatabaseManager,
                migrateContentLazy
        );
    }
}
