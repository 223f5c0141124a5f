/*
 * Converts a stream failure into a TaskOptions error using the shared ErrorFactory instance. The
 * flags are false, false and the trailing argument is null.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import domain.task.result.TaskOptions;
import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionFailureMapper implements Function<Throwable, TaskOptions> {

    @Override
    public TaskOptions apply(Throwable it) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
