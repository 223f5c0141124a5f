/*
 * On each get call, constructs a new FilesActivityInjectorFactory from the component's self field
 * and hands it back as Object.
 */
package app.wiring;

public final class FilesActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public FilesActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FilesActivityInjectorFactory(component.self);
    }
}
