package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionExceptionMapper implements Function {

    /**
     * The input must be a Throwable, or ClassCastException is thrown here.
     */
    @Override
    public Object apply(Object throwable) {
        return ErrorFactory.createErrorInfo((Throwable) throwable, "it", false, false, null);
    }
}
