/*
 * Typed mapper from Throwable to TaskOptions that delegates to ErrorFactory, with false, false and
 * null as the remaining arguments.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import domain.task.result.TaskOptions;
import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionThrowableMapper implements Function<Throwable, TaskOptions> {

    @Override
    public TaskOptions apply(Throwable it) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
