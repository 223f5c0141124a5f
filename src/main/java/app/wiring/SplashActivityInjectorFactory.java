/*
 * Builds the injector for a SplashActivity. The argument is validated by cast and null check only;
 * the returned SplashActivityInjector is built from the stored component and never sees the
 * activity.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SplashActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        SplashActivity instance = (SplashActivity) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new SplashActivityInjector(component);
        }
    }
}
