/*
 * Raw RxJava Function that casts its input to Throwable and hands it to ErrorFactory. Input that
 * is not a Throwable throws ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.enroll;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class EnrollErrorMapper implements Function {

    @Override
    public Object apply(Object it) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) it, "it", false, false, null);
    }
}
