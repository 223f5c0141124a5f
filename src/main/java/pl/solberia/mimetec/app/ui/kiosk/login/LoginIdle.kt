/*
 * Stateless singleton case of LoginState, carrying no data, unlike LoginError.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

object LoginIdle : LoginState()
