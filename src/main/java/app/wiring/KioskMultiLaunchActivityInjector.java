/*
 * Injects a KioskMultiLaunchActivity with a viewNavigator read from the component's
 * appLifecycleListener provider and a kioskModel read from its kioskModelProvider.
 */
package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.ui.kiosk.knox.KioskMultiLaunchActivity;

public final class KioskMultiLaunchActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public KioskMultiLaunchActivityInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        // The cast throws for any other target type, before either field is assigned.
        KioskMultiLaunchActivity activity = (KioskMultiLaunchActivity) target;
        activity.viewNavigator = component.appLifecycleListener.get();
        activity.kioskModel = component.kioskModelProvider.get();
    }
}
