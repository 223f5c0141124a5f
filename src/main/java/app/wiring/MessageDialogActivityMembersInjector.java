/*
 * Sets a MessageDialogActivity's viewModelFactory from the component's alarmProvider, fetched anew
 * on each inject call; a non-MessageDialogActivity argument fails with ClassCastException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.message.MessageDialogActivity;

public final class MessageDialogActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public MessageDialogActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ((MessageDialogActivity) obj).viewModelFactory = component.alarmProvider.get();
    }
}
