/*
 * Assigns a MessagesActivity's viewModelFactory from the component's alarmProvider, requested on
 * every inject call; no other field of the activity is set here.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.message.MessagesActivity;

public final class MessagesActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public MessagesActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ((MessagesActivity) obj).viewModelFactory = component.alarmProvider.get();
    }
}
