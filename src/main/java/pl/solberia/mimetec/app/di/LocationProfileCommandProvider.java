/*
 * Serves two bindings by kind: 0 returns the int 1005 boxed as an Integer, and other kinds return
 * a new LocationProfileCommand.
 */
package pl.solberia.mimetec.app.di;

import app.location.profile.LocationProfileCommand;

public final class LocationProfileCommandProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public LocationProfileCommandProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((KnoxSupportModule) obj).getClass();
                // The int is autoboxed to Integer because get() returns Object; the
                // KnoxSupportModule above is only null-checked.
                return 1005;
            default:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new LocationProfileCommand();
        }
    }
}
