/*
 * Maps each Throwable to the object ErrorFactory.createErrorInfo builds for it, always with the
 * label "it" and the same fixed flag arguments.
 */
package geofencing;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class ThrowableMapper implements Function<Throwable, Object> {
    @Override
    public final Object apply(final Throwable it) {
        return ErrorFactory.INSTANCE.createErrorInfo(it, "it", true, false, null);
    }
}
