/*
 * Callable that returns the same fixed string constant on every call.
 */
package pl.solberia.mimetec.domain.cmd.phone;

import java.util.concurrent.Callable;

public final class PhoneDialCodeSupplier implements Callable<String> {

    @Override
    public String call() {
        return "%23%2321%23";
    }
}
