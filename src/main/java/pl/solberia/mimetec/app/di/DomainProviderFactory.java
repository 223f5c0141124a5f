/*
 * Returns a new DomainConfig on every get() call; the KnoxSupportModule only has to be non-null.
 */
package pl.solberia.mimetec.app.di;

import javax.inject.Provider;
import pl.solberia.mimetec.domain.DomainConfig;

public final class DomainProviderFactory implements Provider {
    public final KnoxSupportModule module;

    public DomainProviderFactory(KnoxSupportModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        KnoxSupportModule k = module;
        // Null check only; its result is discarded.
        k.getClass();
        return new DomainConfig();
    }
}
