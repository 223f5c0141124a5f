/*
 * Returns a new ActivateAdminSupportActivityInjector on every create call. The argument must be a
 * non-null ActivateAdminSupportActivity, or create throws before any injector is made.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ActivateAdminSupportActivity;

public final class ActivateAdminSupportActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ActivateAdminSupportActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((ActivateAdminSupportActivity) activity).getClass();
        // The injector keeps only the component, not the activity passed here.
        return new ActivateAdminSupportActivityInjector(component);
    }
}
