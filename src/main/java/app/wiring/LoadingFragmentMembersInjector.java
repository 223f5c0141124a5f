/*
 * Assigns a LoadingFragment's viewModelFactory from the component's alarmProvider, requested again
 * on every inject call; no other field of the fragment is set here.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.loading.LoadingFragment;

public final class LoadingFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public LoadingFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ((LoadingFragment) obj).viewModelFactory = component.alarmProvider.get();
    }
}
