/*
 * Passes only location statuses that are ResolutionRequired failures, the same type
 * ResolutionConsumer casts its input to.
 */
package app.interaction;

import io.reactivex.rxjava3.functions.Predicate;

import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus;

public final class LocationFilter implements Predicate {
    @Override
    public boolean test(Object locationStatus) {
        return locationStatus instanceof GetLocationHighAccuracyStatus.LocationStatus.Failure.ResolutionRequired;
    }
}
