package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import fb.o_2;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionErrorMapper implements o_2 {

    /**
     * The input must be a Throwable, or the cast throws ClassCastException.
     */
    @Override
    public Object apply(Object it) {
        return ErrorFactory.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
