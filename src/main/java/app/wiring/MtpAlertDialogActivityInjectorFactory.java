/*
 * Produces injectors for an MtpAlertDialogActivity. create casts the argument, so another type
 * throws ClassCastException, rejects null with NullPointerException, then returns a new
 * MtpAlertDialogActivityInjector built from the component alone.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.dialog.mtp.MtpAlertDialogActivity;

public final class MtpAlertDialogActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MtpAlertDialogActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        MtpAlertDialogActivity instance = (MtpAlertDialogActivity) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new MtpAlertDialogActivityInjector(component);
        }
    }
}
