/*
 * inject only casts the target to ManageSpaceActivity and sets no fields. It has no constructor
 * dependencies.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.managespace.ManageSpaceActivity;

public final class ManageSpaceActivityInjector implements AndroidInjector {
    public ManageSpaceActivityInjector() {
    }

    @Override
    public final void inject(Object target) {
        ManageSpaceActivity typed = (ManageSpaceActivity) target;
    }
}
