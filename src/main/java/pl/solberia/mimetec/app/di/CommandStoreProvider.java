/*
 * Returns a new RealmUtilsKt on every get(), after dereferencing the owning module so that a null
 * module throws NullPointerException.
 */
package pl.solberia.mimetec.app.di;

public final class CommandStoreProvider implements javax.inject.Provider {
    public final NoOpModule owner;

    public CommandStoreProvider(NoOpModule noOpModule) {
        this.owner = noOpModule;
    }

    @Override
    public final Object get() {
        this.owner.getClass();
        return new app.realm.RealmUtilsKt();
    }
}
