/*
 * Assembles a KnoxCymeTra from four dependencies, a VersionApi, a KnoxFacade, an
 * ApplicationManager and an AdminApi, each read through its own provider when get() runs. The
 * providers are fixed at construction and never replaced, since every field is final.
 */
package app.wiring;

import javax.inject.Provider;

import app.applications.di.ApplicationsOutputAdapterProvider;
import app.knox.KnoxFacade;
import app.management.ApplicationManager;
import app.security.KnoxCymeTra;
import app.services.VersionApi;
import pl.solberia.mimetec.app.di.VersionApiFactory;
import pl.solberia.mimetec.domain.api.AdminApi;

public final class ApiDependencyProvider implements Provider {

    public final AppContextModule module;
    public final Provider<VersionApi> versionApiProvider;
    public final Provider<KnoxFacade> knoxFacadeProvider;
    public final Provider<ApplicationManager> applicationManagerProvider;
    public final Provider<AdminApi> adminApiProvider;

    /**
     * Two slots take the concrete VersionApiFactory and ApplicationsOutputAdapterProvider types,
     * and the other two take raw Providers. The raw ones go into typed fields unchecked, so a
     * provider that yields the wrong type fails only when get() runs.
     */
    public ApiDependencyProvider(
            final AppContextModule module,
            final VersionApiFactory versionApiProvider,
            final Provider knoxFacadeProvider,
            final ApplicationsOutputAdapterProvider applicationManagerProvider,
            final Provider adminApiProvider) {
        this.module = module;
        this.versionApiProvider = versionApiProvider;
        this.knoxFacadeProvider = knoxFacadeProvider;
        this.applicationManagerProvider = applicationManagerProvider;
        this.adminApiProvider = adminApiProvider;
    }

    @Override
    public final Object get() {
        // All four providers are queried on every call, and a new KnoxCymeTra is built each
        // time. The argument order must match its constructor.
        return new KnoxCymeTra(versionApiProvider.get(), knoxFacadeProvider.get(),
                applicationManagerProvider.get(), adminApiProvider.get());
    }
}
