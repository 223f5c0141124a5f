/*
 * On each get(), kind 0 yields a new LocationProfileCommand and any other kind a new
 * LocationMapper.
 */
package pl.solberia.mimetec.app.di;

public final class LocationProvider2 implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public LocationProvider2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        // source is the module for the chosen branch. The cast rejects a wrong module type and
        // getClass() rejects null, both before anything is constructed.
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule module = (androidx.compose.material.CommandMapperModule) source;
                module.getClass();
                return new app.location.profile.LocationProfileCommand();
            default:
                ((app.di.location.LocationModule) source).getClass();
                return new pl.solberia.mimetec.device.location.LocationMapper();
        }
    }
}
