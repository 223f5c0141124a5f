package pl.solberia.mimetec.core.database.room.data.dal;

import androidx.constraintlayout.compose.IxraRiaSyncModule;

import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.inject.Provider;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class KeyStoreOrIntegrityDaoFactory implements Provider {
    /**
     * 0 selects the integrity DAO branch, and every other value selects the key store branch.
     */
    public final int kind;

    /**
     * Its expected type depends on kind: a Provider for 0, and IxraRiaSyncModule otherwise.
     */
    public final Object source;

    public KeyStoreOrIntegrityDaoFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // Kind 0 builds the Play Integrity DAO; any other kind supplies the Android key store.
    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // With kind 0, source must be a Provider that returns a RoomDatabaseManager. Any
                // other type fails the cast with ClassCastException. A new DAO is built on every
                // call.
                Provider rbProvider = (Provider) source;
                RoomDatabaseManager roomDatabaseManager = (RoomDatabaseManager) rbProvider.get();
                return new RoomPlayIntegrityDao(roomDatabaseManager);
            // For this branch source must be non-null and of type IxraRiaSyncModule. The cast and the getClass()
            // call throw otherwise.
            default:
                ((IxraRiaSyncModule) source).getClass();
                // A KeyStoreException is swallowed here, so keyStore stays null and that null is
                // what gets passed on.
                KeyStore keyStore = null;
                try {
                    keyStore = KeyStore.getInstance("AndroidKeyStore");
                } catch (KeyStoreException unused) {
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(keyStore);
                // KeyStore.getInstance returns an unloaded store, so callers must call load before
                // reading any entries.
                return keyStore;
        }
    }
}
