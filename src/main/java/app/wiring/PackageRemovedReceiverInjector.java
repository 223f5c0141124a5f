package app.wiring;

import dagger.android.AndroidInjector;
import app.uninstall.PackageRemovedReceiver;

/**
 * The package-removed receiver's injector: the receiver has no injected fields, so only the instance type is checked.
 */
public final class PackageRemovedReceiverInjector implements AndroidInjector {

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException for any other type; null passes without error.
        PackageRemovedReceiver instance = (PackageRemovedReceiver) obj;
    }
}
