/*
 * Stateless singleton event that the view model emits so the screen navigates back.
 */
package pl.solberia.mimetec.app.ui.message

object BackEvent : MessagesEvent()
