package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionFailureMapper implements Function {

    /**
     * Casts to Throwable; any other input throws ClassCastException before mapping.
     */
    @Override
    public Object apply(Object it) {
        return ErrorFactory.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
