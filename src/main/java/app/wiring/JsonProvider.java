/*
 * Provider that builds a new RealmProvider on each get() call; the RealmStoreModule given at
 * construction is kept in a public field.
 */
package app.wiring;

import app.prefs2.RealmProvider;
import org.bson.json.RealmStoreModule;
import javax.inject.Provider;

public final class JsonProvider implements Provider {

    public final RealmStoreModule module;

    public JsonProvider(final RealmStoreModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new RealmProvider();
    }
}
