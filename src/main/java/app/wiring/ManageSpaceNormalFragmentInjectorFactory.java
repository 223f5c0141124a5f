/*
 * Creates a ManageSpaceNormalFragmentMembersInjector bound to this component on each create call.
 * A null or wrong-typed fragment throws first, and the fragment is not stored.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceNormalFragment;

public final class ManageSpaceNormalFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ManageSpaceNormalFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // casts and null-checks the target
        ((ManageSpaceNormalFragment) fragment).getClass();
        return new ManageSpaceNormalFragmentMembersInjector(component);
    }
}
