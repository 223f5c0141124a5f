/*
 * Serializable bundle of kiosk device restrictions and login options: button locks, exit password,
 * optional service credentials, an optional time limit for disabling, and the remember-me policy.
 */
package pl.solberia.mimetec.domain.kiosk

import java.io.Serializable

data class KioskSettings(
    val disableVolButtons: Boolean,
    val disablePowerButton: Boolean,
    val stayOnWhilePluggedIn: Boolean,
    val requireLogin: Boolean,
    val exitPassword: String,
    val disableNavigationButtons: Boolean,
    val serviceUsername: String?,
    val servicePassword: String?,
    val disableNotificationsAccess: Boolean,
    val disableSystemInfo: Boolean,
    val maxDisableTimeInMinutes: Int?,
    val rememberMePolicy: KioskRememberMePolicy,
) : Serializable
