/*
 * On inject, copies the component's admin component name into an ActivateAdminSupportActivity. The
 * cast comes first, so a wrong-typed target fails before any field is written.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ActivateAdminSupportActivity;

public final class ActivateAdminSupportActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public ActivateAdminSupportActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        ActivateAdminSupportActivity typed = (ActivateAdminSupportActivity) target;
        typed.adminComponentName = component.getAdminComponentName();
    }
}
