/*
 * Typed RxJava Function that wraps any Throwable as a TaskOptions error via ErrorFactory, using
 * false for both flags and null for the final parameter.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import domain.task.result.TaskOptions;
import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionExceptionMapper implements Function<Throwable, TaskOptions> {

    @Override
    public TaskOptions apply(Throwable throwable) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) throwable, "it", false, false, null);
    }
}
