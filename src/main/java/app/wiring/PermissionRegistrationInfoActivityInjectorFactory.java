/*
 * Returns a fresh PermissionRegistrationInfoActivityInjector for each create call. A null or
 * wrong-typed argument throws first, and the resulting injector references only this factory's
 * AppComponent.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.mvp.permission.PermissionRegistrationInfoActivity;

public final class PermissionRegistrationInfoActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PermissionRegistrationInfoActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((PermissionRegistrationInfoActivity) activity).getClass();
        return new PermissionRegistrationInfoActivityInjector(component);
    }
}
