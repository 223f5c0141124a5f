/*
 * Fills three fields of a CopePolicyComplianceActivity from the held AppComponent. The scheduler
 * and the AdminApi are read from component providers, and the type mapping service is created by
 * the component.
 */
package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.ui.CopePolicyComplianceActivity;

public final class CopePolicyComplianceActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public CopePolicyComplianceActivityInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        // Any target that is not a CopePolicyComplianceActivity throws ClassCastException before a
        // field is set.
        CopePolicyComplianceActivity activity = (CopePolicyComplianceActivity) target;
        activity.scheduler = component.schedulerProvider.get();
        activity.typeMappingService = component.createTypeMappingService();
        activity.adminApi = component.adminApiProvider.get();
    }
}
