package app.wiring;

import app.prefs2.RealmProvider;
import org.bson.json.k_2;
import javax.inject.Provider;

public final class JsonProvider implements Provider {

    public final k_2 module;

    public JsonProvider(final k_2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Each call constructs a new RealmProvider; nothing is cached here.
        return new RealmProvider();
    }
}
