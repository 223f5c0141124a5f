/*
 * Sets a CustomEulaFragment's viewModelFactory to the value of the component's alarmProvider, read
 * anew on each inject call. A target of another type fails the cast.
 */
package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.ui.enroll.eula.CustomEulaFragment;

public final class CustomEulaFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public CustomEulaFragmentInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        ((CustomEulaFragment) target).viewModelFactory = component.alarmProvider.get();
    }
}
