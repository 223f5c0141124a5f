/*
 * Injects a ContactsSyncService by setting its serviceLogger to a logger that
 * AppComponent.createModuleLogger builds from the held component. A target of any other type fails
 * the cast.
 */
package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.service.ContactsSyncService;

public final class ContactsSyncServiceInjector implements AndroidInjector {

    public final AppComponent component;

    public ContactsSyncServiceInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        ((ContactsSyncService) target).serviceLogger = AppComponent.createModuleLogger(component);
    }
}
