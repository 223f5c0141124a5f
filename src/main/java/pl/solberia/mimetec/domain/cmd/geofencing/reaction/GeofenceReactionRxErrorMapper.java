/*
 * Untyped RxJava Function that casts its argument to Throwable and returns ErrorFactory's error
 * info for it.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionRxErrorMapper implements Function {

    @Override
    public Object apply(Object it) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
