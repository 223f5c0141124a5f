/*
 * Private singleton function that returns a new ApnUnableToAddException on each call, usable
 * wherever a Throwable supplier is needed.
 */
package pl.solberia.mimetec.domain.apn

import pl.solberia.mimetec.domain.exception.ApnUnableToAddException

private object ApnUnableToAddSupplier : () -> Throwable {
    override fun invoke(): Throwable = ApnUnableToAddException()
}
