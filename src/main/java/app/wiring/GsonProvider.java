package app.wiring;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonProvider implements Provider {

    public final AppContextModule module;

    public GsonProvider(final AppContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return createGson(module);
    }

    /**
     * A new Gson with default settings on every call, so null fields are omitted when serializing.
     */
    public static Gson createGson(final AppContextModule instance) {
        return new Gson();
    }
}
