/*
 * Builds a new GeofenceDependencies on every get from three freshly requested inputs:
 * KmeDependencies, StartupSettings and a CredentialsRepository2. The module is kept only for a
 * null check.
 */
package app.wiring;

import credentials.CredentialsRepository2;
import geofence.GeofenceDependencies;
import app.startup.StartupSettings;
import pl.solberia.mimetec.app.di.CredentialsRepositoryFactory;
import pl.solberia.mimetec.app.di.StartupSettingsFactory;
import kme.KmeDependencies;
import javax.inject.Provider;

public final class ReportServiceProvider implements Provider {
    public final org.bson.json.KmeModule module;
    public final Provider<KmeDependencies> kmeDependenciesProvider;
    public final Provider<StartupSettings> startupSettingsProvider;
    public final Provider<CredentialsRepository2> credentialsProvider;

    /**
     * The kmeDependenciesProvider argument is a raw Provider assigned to a typed field without a
     * checked cast. The two factory parameters can go into typed Provider fields only because they
     * are providers of those types.
     */
    public ReportServiceProvider(org.bson.json.KmeModule module,
                                 Provider kmeDependenciesProvider,
                                 StartupSettingsFactory startupSettingsProvider,
                                 CredentialsRepositoryFactory credentialsProvider) {
        this.module = module;

        this.kmeDependenciesProvider = kmeDependenciesProvider;

        this.startupSettingsProvider = startupSettingsProvider;

        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public final Object get() {
        // All three providers run before module is checked, so their get calls execute even when
        // module is null and get then throws NullPointerException.
        KmeDependencies kmeDependencies = kmeDependenciesProvider.get();
        StartupSettings startupSettings = startupSettingsProvider.get();
        CredentialsRepository2 credentialsRepository = credentialsProvider.get();
        // null check on the module
        module.getClass();
        // Argument order is KmeDependencies, then StartupSettings, then the credentials
        // repository.
        return new GeofenceDependencies(kmeDependencies, startupSettings, credentialsRepository);
    }
}
