package app.wiring;

import javax.inject.Provider;

/**
 * Provider that creates a new MessageDialogInjectorFactory from the held component's self field on
 * each get() call.
 */
public final class MessageDialogInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public MessageDialogInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MessageDialogInjectorFactory(component.self);
    }
}
