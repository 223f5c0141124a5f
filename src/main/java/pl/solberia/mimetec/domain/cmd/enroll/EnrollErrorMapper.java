package pl.solberia.mimetec.domain.cmd.enroll;

import fb.o_2;

import pl.solberia.messenger.os.ErrorFactory;

public final class EnrollErrorMapper implements o_2 {

    /**
     * The cast fails with ClassCastException unless the input is a Throwable.
     */
    @Override
    public Object apply(Object it) {
        return ErrorFactory.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
