/*
 * Produces the injector for a CleanAntiFraudDialogActivity. create validates its argument (wrong
 * type gives ClassCastException, null gives NullPointerException) and then returns a new
 * CleanAntiFraudDialogActivityMembersInjector holding the component; the activity itself is not
 * kept.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.dialog.antifraud.CleanAntiFraudDialogActivity;

public final class CleanAntiFraudDialogActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public CleanAntiFraudDialogActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        CleanAntiFraudDialogActivity instance = (CleanAntiFraudDialogActivity) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new CleanAntiFraudDialogActivityMembersInjector(component);
        }
    }
}
