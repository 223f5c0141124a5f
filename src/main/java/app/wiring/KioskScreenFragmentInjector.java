package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.ui.kiosk.apps.multi.KioskScreenFragment;

/**
 * Sets a KioskScreenFragment's alarmProvider field to the value of the component's alarmProvider,
 * read on each inject call. A target of another type fails the cast.
 */
public final class KioskScreenFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public KioskScreenFragmentInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        ((KioskScreenFragment) target).alarmProvider = component.alarmProvider.get();
    }
}
