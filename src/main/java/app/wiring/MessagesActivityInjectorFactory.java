/*
 * Creates the injector for a MessagesActivity. After a cast and null check the activity is
 * dropped, and a new MessagesActivityMembersInjector holding the component does the work later in
 * inject.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.message.MessagesActivity;

public final class MessagesActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MessagesActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        MessagesActivity instance = (MessagesActivity) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new MessagesActivityMembersInjector(component);
        }
    }
}
