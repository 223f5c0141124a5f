/*
 * Builds a TaskOptions error from a Throwable via ErrorFactory, with both boolean options false
 * and no trailing value, for use in RxJava error handling.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import domain.task.result.TaskOptions;
import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionMessageMapper implements Function<Throwable, TaskOptions> {

    @Override
    public TaskOptions apply(Throwable throwable) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) throwable, "it", false, false, null);
    }
}
