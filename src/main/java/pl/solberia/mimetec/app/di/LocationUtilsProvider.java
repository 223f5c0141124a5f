/*
 * Serves three bindings from one class, each needing a different source type: CommandMapperModule
 * for kind 0, KioskModule for kind 1, and LocationModule for all other kinds.
 */
package pl.solberia.mimetec.app.di;

import app.di.location.LocationModule;
import app.password2.NoOpPritaLioCommand;
import pl.solberia.mimetec.device.location.LocationUtils;

/**
 * There are three kinds: 0 gives NoOpPritaLioCommand, 1 gives mp.g_2, and anything else gives
 * LocationUtils.
 */
public final class LocationUtilsProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public LocationUtilsProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new NoOpPritaLioCommand();
            case 1:
                ((kiosk.KioskModule) obj).getClass();
                return new mp.g_2();
            // Reached for kind 2 and any other value, including negatives; a non-LocationModule
            // source throws ClassCastException, and a null one throws NullPointerException.
            default:
                ((LocationModule) obj).getClass();
                return new LocationUtils();
        }
    }
}
