/*
 * Defers AdminApi's checkPassword for PritaLioSupplier until the Single it feeds is subscribed.
 */
package app.pritalio

import java.util.concurrent.Callable

internal class PasswordVerifyCallable(
    private val owner: PritaLioCommand,
    private val password: String,
) :
    Callable<Boolean> {
    override fun call(): Boolean =
        owner.adminApi.passwordApi.checkPassword(password)
}
