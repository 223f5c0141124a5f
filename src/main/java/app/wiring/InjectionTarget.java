package app.wiring;

import dagger.android.AndroidInjector;
import rootcheck.RootCheckReceiver;

public final class InjectionTarget implements AndroidInjector {

    // Nothing to inject; only the instance type is checked.
    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException for any other type; null passes without error.
        RootCheckReceiver instance = (RootCheckReceiver) obj;
    }
}
