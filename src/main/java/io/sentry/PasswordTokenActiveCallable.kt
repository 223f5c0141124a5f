package io.sentry

import admin3.RegistrationFlow
import java.util.concurrent.Callable

/**
 * Callable selected by [kind]; kind 3 tells whether the admin's reset-password token is active,
 * so that no user interaction is needed for it (RegTypeCompletableSupplier).
 */
class PasswordTokenActiveCallable(private val kind: Int, private val target: Any) : Callable<Boolean> {

    override fun call(): Boolean = (target as RegistrationFlow).adminApi.passwordToken().isActive()
}
