package app.errors;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

/**
 * Casts the input to Throwable, so any other argument type fails with ClassCastException.
 */
public final class ErrorMessageMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) obj, "it", false, false, null);
    }
}
