/*
 * Posted by LoginSuccessAction after a successful login updates the repository.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

object LoginSuccess : LoginState()
