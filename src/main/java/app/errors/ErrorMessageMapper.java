/*
 * Converts any Throwable into a TaskOptions error result by delegating to
 * ErrorFactory.INSTANCE.createErrorInfo with fixed remaining arguments.
 */
package app.errors;

import io.reactivex.rxjava3.functions.Function;

import domain.task.result.TaskOptions;
import pl.solberia.messenger.os.ErrorFactory;

public final class ErrorMessageMapper implements Function<Throwable, TaskOptions> {
    @Override
    public final TaskOptions apply(Throwable obj) {
        return ErrorFactory.INSTANCE.createErrorInfo(obj, "it", false, false, null);
    }
}
