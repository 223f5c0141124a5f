/*
 * Provider that builds a DatabaseContentMigration1 from three providers. Each get() resolves realm
 * utils, the checksum store and task dependencies, in that order, and returns a new migration
 * object. The constructor only stores the providers.
 */
package pl.solberia.mimetec.core.database.domain.migration;

import app.realm.RealmUtilsKt;
import app.task.component.TaskDependencies;
import javax.inject.Provider;
import pl.solberia.mimetec.app.di.ChecksumStoreFactory;
import pl.solberia.mimetec.app.di.TaskDependenciesFactory;
import profile2.ChecksumStore;

public final class DatabaseContentMigration1Factory implements Provider {
    public final Provider<RealmUtilsKt> serverProvider;
    public final Provider<ChecksumStore> deviceInfoProvider;
    public final Provider<TaskDependencies> contextProvider;

    public DatabaseContentMigration1Factory(
            Provider provider1,
            ChecksumStoreFactory provider2,
            TaskDependenciesFactory provider3
    ) {
        // Slot 1 is a raw Provider and is not type-checked; slots 2 and 3 are typed factories
        // assigned to their Provider fields.
        this.serverProvider = provider1;
        this.deviceInfoProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public final Object get() {
        RealmUtilsKt realmUtils = this.serverProvider.get();
        ChecksumStore checksumStore = this.deviceInfoProvider.get();
        TaskDependencies taskDependencies = this.contextProvider.get();

        return new DatabaseContentMigration1(
                realmUtils,
                checksumStore,
                taskDependencies
        );
    }
}
