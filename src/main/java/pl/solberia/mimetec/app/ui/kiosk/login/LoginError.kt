/*
 * Failure login state carrying the KioskLoginException that caused it.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import pl.solberia.mimetec.domain.kiosk.KioskLoginException

data class LoginError(val exception: KioskLoginException) : LoginState()
