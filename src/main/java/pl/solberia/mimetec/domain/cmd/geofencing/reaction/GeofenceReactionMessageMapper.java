package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionMessageMapper implements Function {

    /**
     * The cast throws ClassCastException unless the input is a Throwable.
     */
    @Override
    public Object apply(Object throwable) {
        return ErrorFactory.createErrorInfo((Throwable) throwable, "it", false, false, null);
    }
}
