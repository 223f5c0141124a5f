/*
 * Closed set of login outcomes posted through the view model's loginState.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

sealed class LoginState
