/*
 * Supplies a Gson from get() through the static createGson, which creates a new default-configured
 * instance on every call without reading the module passed in.
 */
package app.wiring;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonProvider implements Provider<Gson> {

    public final AppContextModule module;

    public GsonProvider(final AppContextModule module) {
        this.module = module;
    }

    @Override
    public final Gson get() {
        return createGson(module);
    }

    public static Gson createGson(final AppContextModule instance) {
        return new Gson();
    }
}
