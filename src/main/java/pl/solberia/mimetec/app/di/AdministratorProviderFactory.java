/*
 * Supplies either the shared RestrictionBundles instance or new inactivity preferences built over
 * a key-value store, chosen by kind.
 */
package pl.solberia.mimetec.app.di;

import app.repository.KeyValueStore;
import javax.inject.Provider;
import pelletia.PelleTiaInactivityPrefs;
import pl.solberia.mimetec.device.administrator.RestrictionBundles;

public final class AdministratorProviderFactory implements Provider {
    public final int kind;
    /**
     * An AlarmSingleSource for kind 0; for other kinds a Provider whose get() supplies the
     * KeyValueStore.
     */
    public final Object source;

    public AdministratorProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 builds RestrictionBundles; any other kind builds PelleTiaInactivityPrefs.
        switch (kind) {
            case 0:
                AlarmSingleSource a = (AlarmSingleSource) source;
                a.getClass();
                return RestrictionBundles.INSTANCE;
            default:
                // The store is fetched from the provider on every call, so each new
                // PelleTiaInactivityPrefs gets whatever that provider returns then.
                KeyValueStore keyValueStore = (KeyValueStore) ((Provider) source).get();
                return new PelleTiaInactivityPrefs(keyValueStore);
        }
    }
}
