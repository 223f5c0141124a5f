/*
 * Returns a new ManageSpaceActivityInjector per create call, after rejecting a null or wrong-typed
 * activity. Neither factory nor injector holds a component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.managespace.ManageSpaceActivity;

public final class ManageSpaceActivityInjectorFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((ManageSpaceActivity) activity).getClass();
        return new ManageSpaceActivityInjector();
    }
}
