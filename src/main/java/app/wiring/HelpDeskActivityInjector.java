/*
 * Sets a HelpDeskActivity's viewModelFactory to the current value of the component's
 * alarmProvider. A target of any other type fails the cast.
 */
package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskActivity;

public final class HelpDeskActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public HelpDeskActivityInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        ((HelpDeskActivity) target).viewModelFactory = component.alarmProvider.get();
    }
}
