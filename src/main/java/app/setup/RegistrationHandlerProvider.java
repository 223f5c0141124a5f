/*
 * Builds a DeviceInfoReporter from five injected dependencies. The constructor stores one provider
 * per dependency, and each get() call asks every provider for its value in turn and passes them
 * all to a newly created reporter.
 */
package app.setup;

import android.content.Context;

import credentials.CredentialsRepository2;
import app.command3.LogCallbacks;

import pl.solberia.mimetec.app.di.CredentialsRepositoryFactory;
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder;
import pl.solberia.mimetec.domain.registration.RegistrationStorage;

import javax.inject.Provider;

public final class RegistrationHandlerProvider implements Provider {
    public final Provider<RegistrationStorage> registrationProvider;
    public final Provider<CredentialsRepository2> dataProvider;
    public final Provider<SolberiaRepositoryHolder> domainProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LogCallbacks> commandProvider;

    /**
     * The credentials factory is stored without a cast into a Provider<CredentialsRepository2>
     * field, so it must implement Provider; the raw Provider arguments are assigned unchecked.
     */
    public RegistrationHandlerProvider(Provider rprov, CredentialsRepositoryFactory cprov, Provider dprov, Provider cxprov, Provider cmprov) {
        registrationProvider = rprov;
        dataProvider = cprov;
        domainProvider = dprov;
        contextProvider = cxprov;
        commandProvider = cmprov;
    }

    @Override
    public Object get() {
        RegistrationStorage reg = registrationProvider.get();
        CredentialsRepository2 cp = dataProvider.get();
        SolberiaRepositoryHolder d = domainProvider.get();
        Context cx = contextProvider.get();
        LogCallbacks cm = commandProvider.get();
        return new DeviceInfoReporter(reg, cp, d, cx, cm);
    }
}
