package pl.solberia.mimetec.domain.cmd.cloudmessaging;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class CloudMessagingErrorMapper implements Function {

    /**
     * The input must be a Throwable; any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object it) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
