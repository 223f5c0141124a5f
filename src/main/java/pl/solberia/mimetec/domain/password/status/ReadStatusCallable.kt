/*
 * Builds a status entry stamped with the calendar's current time, read when the callable runs.
 */
package pl.solberia.mimetec.domain.password.status

import java.util.concurrent.Callable

class ReadStatusCallable(private val owner: PasswordStatusVerifier, private val safe: Boolean) :
    Callable<PasswordStatusData> {
    override fun call(): PasswordStatusData =
        PasswordStatusData(owner.calendarApi.currentTime(), safe)
}
