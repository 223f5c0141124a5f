/*
 * Sets an InfoActivity's view model factory from alarmProvider on each inject. A target of another
 * type throws ClassCastException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.info.InfoActivity;

public final class InfoActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public InfoActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        InfoActivity typed = (InfoActivity) target;
        typed.viewModelFactory = component.alarmProvider.get();
    }
}
