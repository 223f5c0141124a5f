/*
 * Returns a new PermissionsActivityInjector per create call, after checking that the argument is a
 * non-null PermissionsActivity. The activity itself is not stored.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.mvp.permission.PermissionsActivity;

public final class PermissionsActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PermissionsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((PermissionsActivity) activity).getClass();
        return new PermissionsActivityInjector(component);
    }
}
