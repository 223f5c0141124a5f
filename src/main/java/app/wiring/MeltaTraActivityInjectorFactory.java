/*
 * Builds injectors for a MeltaTraActivity: create accepts only a non-null MeltaTraActivity,
 * throwing ClassCastException or NullPointerException otherwise, and returns a new
 * MeltaTraActivityInjector bound to the component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.location.MeltaTraActivity;

public final class MeltaTraActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MeltaTraActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        MeltaTraActivity instance = (MeltaTraActivity) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new MeltaTraActivityInjector(component);
        }
    }
}
