/*
 * Picks one of four small tasks by kind. They cover a byte count, a checked pass-through, a string
 * built around a number, and a check that the device's lock state and stored password are
 * consistent.
 */
package io.sentry

import admin3.RegistrationFlow
import app.mtp.dto.NetworkChangeMtpDto
import java.util.concurrent.Callable

class MixedTaskCallable(
    val kind: Int,
    val arg: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                return (arg as SentryEnvelopeItem.CachedItem).bytes.size
            }

            1 -> {
                // Returns arg unchanged once the cast confirms that it is a NetworkChangeMtpDto.
                return arg as NetworkChangeMtpDto
            }

            2 -> {
                val number = arg as String
                // Embeds the number between a fixed prefix and suffix, so "123" gives
                // "**21*123%23".
                return "**21*$number%23"
            }

            else -> {
                val flow = arg as RegistrationFlow
                // Returns false only when the keyguard is secure and no password is stored. Every
                // other combination returns true.
                if (flow.keyguardApi.isSecure() && !flow.adminApi.passwordStore().hasPassword()) return false
                return true
            }
        }
    }
}
