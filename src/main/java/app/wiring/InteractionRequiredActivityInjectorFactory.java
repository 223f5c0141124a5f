/*
 * Factory for the InteractionRequiredActivity injector. The argument is checked for type and
 * nullness but not stored, and each call returns a new injector over the same component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

public final class InteractionRequiredActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public InteractionRequiredActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((InteractionRequiredActivity) activity).getClass();
        return new InteractionRequiredActivityInjector(component);
    }
}
