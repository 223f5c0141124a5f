/*
 * Returns a fresh InfoActivityInjector per create call. A null or non-InfoActivity argument throws
 * first, and no activity reference is kept.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.info.InfoActivity;

public final class InfoActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public InfoActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((InfoActivity) activity).getClass();
        return new InfoActivityInjector(component);
    }
}
