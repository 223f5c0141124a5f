/*
 * Turns a Throwable from an RxJava stream into a TaskOptions error result through the shared
 * ErrorFactory, with both boolean flags false and no extra argument.
 */
package pl.solberia.mimetec.domain.cmd.cloudmessaging;

import io.reactivex.rxjava3.functions.Function;

import domain.task.result.TaskOptions;
import pl.solberia.messenger.os.ErrorFactory;

public final class CloudMessagingErrorMapper implements Function<Throwable, TaskOptions> {

    @Override
    public TaskOptions apply(Throwable it) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
