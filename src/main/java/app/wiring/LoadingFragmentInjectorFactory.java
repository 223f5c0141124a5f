/*
 * Creates injectors for a LoadingFragment. Wrong types fail the cast, null fails the explicit
 * check, and otherwise a new LoadingFragmentMembersInjector carrying only the component is
 * returned.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.loading.LoadingFragment;

public final class LoadingFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public LoadingFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        LoadingFragment instance = (LoadingFragment) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new LoadingFragmentMembersInjector(component);
        }
    }
}
