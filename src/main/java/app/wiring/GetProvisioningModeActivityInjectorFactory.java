/*
 * Produces injectors for a GetProvisioningModeActivity. create casts its argument, so a wrong type
 * throws ClassCastException, then throws NullPointerException for null, and otherwise returns a
 * new GetProvisioningModeActivityInjector holding only the component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.afw.GetProvisioningModeActivity;

public final class GetProvisioningModeActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public GetProvisioningModeActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        GetProvisioningModeActivity instance = (GetProvisioningModeActivity) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new GetProvisioningModeActivityInjector(component);
        }
    }
}
