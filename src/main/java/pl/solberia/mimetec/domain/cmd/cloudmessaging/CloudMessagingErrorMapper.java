package pl.solberia.mimetec.domain.cmd.cloudmessaging;

import fb.o_2;

import pl.solberia.messenger.os.ErrorFactory;

public final class CloudMessagingErrorMapper implements o_2 {

    /**
     * The input must be a Throwable; any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object it) {
        return ErrorFactory.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
