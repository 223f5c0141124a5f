package app.interaction;

import fb.p_2;

import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus;

public final class LocationFilter implements p_2 {
    @Override
    public boolean test(Object locationStatus) {
        // Passes only failures that carry a resolution. ResolutionConsumer relies on this, because
        // it casts without checking.
        return locationStatus instanceof GetLocationHighAccuracyStatus.LocationStatus.Failure.ResolutionRequired;
    }
}
