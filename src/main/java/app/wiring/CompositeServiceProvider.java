/*
 * Builds a new KmeDependencies on every get, from a freshly requested payload provider result and
 * license Gson store. The module is kept only to be null-checked.
 */
package app.wiring;

import kme.KmeDependencies;
import kme.KmePayloadProvider;
import app.license2.LicenseGsonStore;
import javax.inject.Provider;

public final class CompositeServiceProvider implements Provider {
    public final org.bson.json.KmeModule module;

    public final Provider<KmePayloadProvider> payloadProvider;

    public final Provider<LicenseGsonStore> gsonStoreProvider;

    public CompositeServiceProvider(org.bson.json.KmeModule module,
                                    Provider<KmePayloadProvider> payloadProvider,
                                    Provider<LicenseGsonStore> gsonStoreProvider) {
        this.module = module;

        this.payloadProvider = payloadProvider;

        this.gsonStoreProvider = gsonStoreProvider;
    }

    @Override
    public final Object get() {
        // Both providers are called before the module check. Their get calls therefore run even
        // when module is null and get then throws NullPointerException.
        KmePayloadProvider payload = payloadProvider.get();
        LicenseGsonStore gsonStore = gsonStoreProvider.get();
        // null check on the module
        module.getClass();
        // Argument order is payload first, then the Gson store.
        return new KmeDependencies(payload, gsonStore);
    }
}
