/*
 * Factory for the ManageSpaceLoadingActivity injector. create confirms the argument is a non-null
 * instance of that activity, then returns a fresh injector over the shared component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceLoadingActivity;

public final class ManageSpaceLoadingActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ManageSpaceLoadingActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((ManageSpaceLoadingActivity) activity).getClass();
        return new ManageSpaceLoadingActivityInjector(component);
    }
}
