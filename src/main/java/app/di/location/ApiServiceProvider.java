/*
 * Supplies a new IntervalLocationSpecification on each get() call; the AppInstallHelpers module
 * given to the constructor is only stored in a public field.
 */
package app.di.location;

import javax.inject.Provider;

import app.install.helpers.AppInstallHelpers;
import app.location.spec.IntervalLocationSpecification;

public final class ApiServiceProvider implements Provider {

    public final AppInstallHelpers module;

    public ApiServiceProvider(final AppInstallHelpers module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new IntervalLocationSpecification();
    }
}
