/*
 * Converts a Throwable into ErrorFactory error info as the other mappers do, but passes true as
 * the first flag.
 */
package pl.solberia.mimetec.domain.cmd.password;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

public final class PasswordErrorMapper implements Function {

    @Override
    public Object apply(Object it) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) it, "it", true, false, null);
    }
}
