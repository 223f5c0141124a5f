/*
 * Creates injectors for a ContactsSyncService: create checks the argument is a non-null
 * ContactsSyncService, failing with ClassCastException or NullPointerException otherwise, then
 * returns a new ContactsSyncServiceInjector over the held component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.ContactsSyncService;

public final class ContactsSyncServiceInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public ContactsSyncServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ContactsSyncService instance = (ContactsSyncService) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new ContactsSyncServiceInjector(component);
        }
    }
}
