package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import fb.o_2;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionFailureMapper implements o_2 {

    /**
     * Casts to Throwable; any other input throws ClassCastException before mapping.
     */
    @Override
    public Object apply(Object it) {
        return ErrorFactory.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
