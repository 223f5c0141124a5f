/*
 * Provider that builds a MigrateDatabaseContent from a flag store and six numbered content
 * migrations. Each get() resolves only the flag store. It wraps every migration provider in a
 * DoubleCheck lazy, so a migration is constructed only when the migrator reads it, and at most
 * once per migrator. Unlike the other factories here, every constructor parameter is generic-typed
 * with a distinct type. Passing two providers in swapped order therefore fails to compile.
 */
package pl.solberia.mimetec.core.database.domain.migration;

import app.contract.FlagStore;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;

public final class MigrateDatabaseContentFactory implements Provider {
    public final Provider<FlagStore> syncProvider;
    public final Provider<DatabaseContentMigration1> migration1Provider;
    public final Provider<DatabaseContentMigration2> migration2Provider;
    public final Provider<DatabaseContentMigration3> migration3Provider;
    public final Provider<DatabaseContentMigration4> migration4Provider;
    public final Provider<DatabaseContentMigration5> migration5Provider;
    public final Provider<DatabaseContentMigration6> migration6Provider;

    public MigrateDatabaseContentFactory(
            Provider<FlagStore> flagStoreProvider,
            Provider<DatabaseContentMigration1> migration1Provider,
            Provider<DatabaseContentMigration2> migration2Provider,
            Provider<DatabaseContentMigration3> migration3Provider,
            Provider<DatabaseContentMigration4> migration4Provider,
            Provider<DatabaseContentMigration5> migration5Provider,
            Provider<DatabaseContentMigration6> migration6Provider
    ) {
        this.syncProvider = flagStoreProvider;
        this.migration1Provider = migration1Provider;
        this.migration2Provider = migration2Provider;
        this.migration3Provider = migration3Provider;
        this.migration4Provider = migration4Provider;
        this.migration5Provider = migration5Provider;
        this.migration6Provider = migration6Provider;
    }

    @Override
    public final Object get() {
        // The flag store is the only dependency resolved eagerly. It is fetched before any lazy is
        // built, so a failure here prevents the migrator from being made.
        FlagStore flagStore = this.syncProvider.get();
        // Each migration is passed as a Lazy built from its provider, so none is
        // constructed by this call.
        Lazy migration1Lazy = DoubleCheck.lazy(this.migration1Provider);
        Lazy migration2Lazy = DoubleCheck.lazy(this.migration2Provider);
        Lazy migration3Lazy = DoubleCheck.lazy(this.migration3Provider);
        Lazy migration4Lazy = DoubleCheck.lazy(this.migration4Provider);
        Lazy migration5Lazy = DoubleCheck.lazy(this.migration5Provider);
        Lazy migration6Lazy = DoubleCheck.lazy(this.migration6Provider);

        // Migrations are passed in numeric order, 1 through 6. A new set of lazies is made on each
        // call, so two migrators from this factory never share a migration cached by DoubleCheck,
        // though the providers themselves may return shared objects.
        return new MigrateDatabaseContent(
                flagStore,
                migration1Lazy,
                migration2Lazy,
                migration3Lazy,
                migration4Lazy,
                migration5Lazy,
                migration6Lazy
        );
    }
}
