/*
 * Sets the kioskSettings field of a GetProvisioningModeActivity to the result of the component's
 * createAppManager, which is called once per inject. A target of any other type fails the cast.
 */
package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.ui.afw.GetProvisioningModeActivity;

public final class GetProvisioningModeActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public GetProvisioningModeActivityInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        ((GetProvisioningModeActivity) target).kioskSettings = component.createAppManager();
    }
}
