/*
 * Returns a freshly built GetProvisioningModeActivityInjectorFactory, created from the component's
 * self field, each time get is called, typed as plain Object.
 */
package app.wiring;

public final class GetProvisioningModeActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public GetProvisioningModeActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GetProvisioningModeActivityInjectorFactory(component.self);
    }
}
