/*
 * Does not pass its input through: it casts it to Throwable and returns the ErrorFactory error
 * info built from it.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionErrorPassthrough implements Function {

    @Override
    public Object apply(Object throwable) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) throwable, "it", false, false, null);
    }
}
