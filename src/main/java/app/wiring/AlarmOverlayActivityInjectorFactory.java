/*
 * Gives the alarm overlay activity its injector. Each create call first rejects a null or
 * wrong-typed argument, then returns a fresh injector bound to this factory's component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity;

public final class AlarmOverlayActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AlarmOverlayActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((AlarmOverlayActivity) activity).getClass();
        return new AlarmOverlayActivityInjector(component);
    }
}
