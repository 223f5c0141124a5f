/*
 * Provider that builds a DatabaseContentMigration4 from five injected providers plus one fixed
 * singleton provider. get() resolves all six in field order and passes them positionally, with
 * task dependencies first and the placeholder DAO last. A new migration object is returned on each
 * call.
 */
package pl.solberia.mimetec.core.database.domain.migration;

import app.device.state.DeviceStateStore;
import app.device.state.LocalStateStore;
import app.device.state.StatusHolder;
import app.realm.RealmUtilsKt;
import app.task.component.TaskDependencies;
import javax.inject.Provider;
import pl.solberia.mimetec.app.di.TaskDependenciesFactory;
import pl.solberia.mimetec.core.database.room.data.dal.mtp.MtpPlaceholder;
import pl.solberia.mimetec.core.database.room.data.dal.mtp.MtpStatusDaoProvider;

public final class DatabaseContentMigration4Factory implements Provider {
    public final Provider<TaskDependencies> contextProvider;
    public final Provider<StatusHolder> certificateProvider;
    public final Provider<DeviceStateStore> keyProvider;
    public final Provider<LocalStateStore> policyProvider;
    public final Provider<RealmUtilsKt> serverProvider;
    public final Provider<MtpPlaceholder> mtpDao;

    public DatabaseContentMigration4Factory(
            TaskDependenciesFactory provider1,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5
    ) {
        // The sixth dependency is not a constructor argument. It always comes from the
        // MtpStatusDaoProvider singleton holder, so every instance of this factory shares that
        // same provider object.
        MtpStatusDaoProvider singleton = MtpStatusDaoProvider.SingletonHolder.INSTANCE;
        this.contextProvider = provider1;
        this.certificateProvider = provider2;
        this.keyProvider = provider3;
        this.policyProvider = provider4;
        this.serverProvider = provider5;
        this.mtpDao = singleton;
    }

    @Override
    public final Object get() {
        TaskDependencies taskDependencies = this.contextProvider.get();
        StatusHolder statusHolder = this.certificateProvider.get();
        DeviceStateStore deviceStateStore = this.keyProvider.get();
        LocalStateStore localStateStore = this.policyProvider.get();
        RealmUtilsKt realmUtils = this.serverProvider.get();
        // Resolved last, after realm utils. Whether this returns the same placeholder object on
        // each call is up to the singleton provider.
        MtpPlaceholder mtpPlaceholder = this.mtpDao.get();

        return new DatabaseContentMigration4(
                taskDependencies,
                statusHolder,
                deviceStateStore,
                localStateStore,
                realmUtils,
                mtpPlaceholder
        );
    }
}
