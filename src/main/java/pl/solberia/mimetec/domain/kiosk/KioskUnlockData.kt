/*
 * Carries a date string and a username, passed to KioskRemoteSource.unlock.
 */
package pl.solberia.mimetec.domain.kiosk

data class KioskUnlockData(
        val date: String,
        val username: String
)
