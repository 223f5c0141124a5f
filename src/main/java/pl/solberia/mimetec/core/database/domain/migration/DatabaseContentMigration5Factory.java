/*
 * Provider that builds a DatabaseContentMigration5 from seven providers covering task
 * dependencies, phone-call restrictions, location state, a data store and realm utils. The
 * constructor stores them in slot order. get() resolves every one of them eagerly, in that same
 * order, and only then constructs a new migration. No lazies are involved, so each call creates or
 * fetches all seven dependencies.
 */
package pl.solberia.mimetec.core.database.domain.migration;

import app.realm.RealmUtilsKt;
import app.repository.LocationPairStore;
import app.repository.PhoneCallRestrictionStore;
import app.task.component.TaskDependencies;
import javax.inject.Provider;
import location.LocationStateHolder;
import location.LocationStore;
import pl.solberia.mimetec.app.di.TaskDependenciesFactory;
import rtc.session.DataStore;

public final class DatabaseContentMigration5Factory implements Provider {
    public final Provider<TaskDependencies> contextProvider;
    public final Provider<PhoneCallRestrictionStore> profileProvider;
    public final Provider<LocationPairStore> reportProvider;
    public final Provider<LocationStore> cacheProvider;
    public final Provider<LocationStateHolder> storageProvider;
    public final Provider<DataStore> logProvider;
    public final Provider<RealmUtilsKt> serverProvider;

    /**
     * Only the first slot is a typed TaskDependenciesFactory. The other six are raw, so the
     * compiler will not catch a reordering.
     */
    public DatabaseContentMigration5Factory(
            TaskDependenciesFactory provider1,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7
    ) {
        // Slot N goes into the Nth field. Field names such as cacheProvider do not describe what
        // they hold, so trust the generic types.
        this.contextProvider = provider1;
        this.profileProvider = provider2;
        this.reportProvider = provider3;
        this.cacheProvider = provider4;
        this.storageProvider = provider5;
        this.logProvider = provider6;
        this.serverProvider = provider7;
    }

    @Override
    public final Object get() {
        // An exception from any provider stops get() before the later providers are resolved, and
        // no migration is built.
        TaskDependencies taskDependencies = this.contextProvider.get();
        PhoneCallRestrictionStore phoneCallRestrictionStore = this.profileProvider.get();
        LocationPairStore locationPairStore = this.reportProvider.get();
        LocationStore locationStore = this.cacheProvider.get();
        LocationStateHolder locationStateHolder = this.storageProvider.get();
        DataStore dataStore = this.logProvider.get();
        RealmUtilsKt realmUtils = this.serverProvider.get();

        // Argument order matches slot order. Realm utils comes last here but first in
        // DatabaseContentMigration1Factory, so argument order differs between the migration
        // factories.
        return new DatabaseContentMigration5(
                taskDependencies,
                phoneCallRestrictionStore,
                locationPairStore,
                locationStore,
                locationStateHolder,
                dataStore,
                realmUtils
        );
    }
}
