package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import fb.o_2;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionRxErrorMapper implements o_2 {

    /**
     * Casts to Throwable first; a non-Throwable input throws ClassCastException.
     */
    @Override
    public Object apply(Object it) {
        return ErrorFactory.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
