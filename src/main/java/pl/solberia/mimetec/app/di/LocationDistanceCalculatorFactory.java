/*
 * Creates either a new WallpaperProfileMapper or a new LocationDistanceCalculator, choosing by the
 * kind given to the constructor.
 */
package pl.solberia.mimetec.app.di;

import app.di.location.LocationModule;
import app.wallpaper.WallpaperProfileMapper;
import javax.inject.Provider;
import pl.solberia.mimetec.device.location.LocationDistanceCalculator;

public final class LocationDistanceCalculatorFactory implements Provider {
    public final int kind;
    /**
     * CommandMapperModule for kind 0 and LocationModule for any other kind; get() casts it without
     * first checking its type.
     */
    public final Object source;

    public LocationDistanceCalculatorFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new WallpaperProfileMapper();
            default:
                LocationModule locationModule = (LocationModule) source;
                locationModule.getClass();
                // Each call returns a separate calculator; none is cached.
                return new LocationDistanceCalculator();
        }
    }
}
