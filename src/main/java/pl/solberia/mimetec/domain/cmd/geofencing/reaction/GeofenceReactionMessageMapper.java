package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import fb.o_2;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionMessageMapper implements o_2 {

    /**
     * The cast throws ClassCastException unless the input is a Throwable.
     */
    @Override
    public Object apply(Object throwable) {
        return ErrorFactory.createErrorInfo((Throwable) throwable, "it", false, false, null);
    }
}
