package app.setup;

import android.content.Context;

import cp.CredentialsRepository2;
import app.command3.LogCallbacks;

import pl.solberia.mimetec.app.di.CredentialsRepositoryFactory;
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder;
import pl.solberia.mimetec.domain.registration.RegistrationStorage;

import rb.a_2;

/**
 * Builds a new DeviceInfoReporter on every get(). Nothing is cached here, so how long each
 * dependency lives is decided by the injected providers.
 */
public final class RegistrationHandlerProvider implements a_2 {
    public final a_2<RegistrationStorage> registrationProvider;
    public final a_2<CredentialsRepository2> dataProvider;
    public final a_2<SolberiaRepositoryHolder> domainProvider;
    public final a_2<Context> contextProvider;
    public final a_2<LogCallbacks> commandProvider;

    public RegistrationHandlerProvider(a_2 rprov, CredentialsRepositoryFactory cprov, a_2 dprov, a_2 cxprov, a_2 cmprov) {
        registrationProvider = rprov;
        dataProvider = cprov;
        domainProvider = dprov;
        contextProvider = cxprov;
        commandProvider = cmprov;
    }

    @Override
    public Object get() {
        // Dependencies are resolved in constructor-argument order each time get() runs.
        RegistrationStorage reg = registrationProvider.get();
        CredentialsRepository2 cp = dataProvider.get();
        SolberiaRepositoryHolder d = domainProvider.get();
        Context cx = contextProvider.get();
        LogCallbacks cm = commandProvider.get();
        return new DeviceInfoReporter(reg, cp, d, cx, cm);
    }
}
