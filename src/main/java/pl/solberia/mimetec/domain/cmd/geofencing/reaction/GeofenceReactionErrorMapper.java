/*
 * Maps a Throwable reaching an RxJava stream to a TaskOptions error through ErrorFactory, with
 * both flags false and a null last argument.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import domain.task.result.TaskOptions;
import pl.solberia.messenger.os.ErrorFactory;

public final class GeofenceReactionErrorMapper implements Function<Throwable, TaskOptions> {

    @Override
    public TaskOptions apply(Throwable it) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
