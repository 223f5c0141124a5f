/*
 * Provider that creates a new SchedulersProvider on each get() call; the AppContextModule it is
 * built with is kept in a public field.
 */
package app.wiring;

import javax.inject.Provider;

import pl.solberia.mimetec.app.SchedulersProvider;

public final class AppComponentProvider implements Provider {

    public final AppContextModule module;

    public AppComponentProvider(final AppContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new SchedulersProvider();
    }
}
