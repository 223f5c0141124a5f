/*
 * Creates injectors for a BootCompletedReceiver. The argument is only validated: a wrong type
 * fails the cast, null passes the cast but throws NullPointerException, and the returned
 * BootCompletedReceiverInjector receives just the stored component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.receiver.bootcompleted.BootCompletedReceiver;

public final class BootCompletedReceiverInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public BootCompletedReceiverInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        BootCompletedReceiver instance = (BootCompletedReceiver) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new BootCompletedReceiverInjector(component);
        }
    }
}
