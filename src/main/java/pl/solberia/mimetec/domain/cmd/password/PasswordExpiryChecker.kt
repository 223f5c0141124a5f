/*
 * Compares the policy's password expiration with the current time and picks one of three actions:
 * dismiss the expiry notification, show it as expired, or show it as expiring. It is a synchronous
 * check with no state of its own.
 */
package pl.solberia.mimetec.domain.cmd.password

import android.text.format.DateUtils
import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.domain.api.AdminApi

class PasswordExpiryChecker(
    private val adminApi: AdminApi,
    private val calendarApi: DateTimeFormatter,
    private val notificationApi: PasswordNotifier,
) {
    /**
     * Shows or clears the password expiry notification depending on how close the expiry time is.
     */
    fun checkExpiry() {
        // Expiration and current time are compared directly as milliseconds.
        val expiryTime = adminApi.getPasswordPolicy().getExpiration()
        val currentTime = calendarApi.currentTimeMillis()

        when {
            // An expiration of 0 is checked first, so it always dismisses and never counts as
            // already past.
            expiryTime == 0L ->
                notificationApi.dismissPasswordExpiration()

            currentTime >= expiryTime ->
                notificationApi.showPasswordExpired()

            // A three-day warning window. For example, with expiry at 10,000,000,000 ms and now at
            // 9,900,000,000 ms, adding 259,200,000 ms reaches the expiry, so the password is shown
            // as expiring.
            currentTime + DateUtils.DAY_IN_MILLIS * 3 >= expiryTime ->
                notificationApi.showPasswordExpiring()

            else ->
                notificationApi.dismissPasswordExpiration()
        }
    }
}
