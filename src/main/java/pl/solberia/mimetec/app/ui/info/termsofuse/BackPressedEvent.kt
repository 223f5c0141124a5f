/*
 * Back-press signal that the view model sends for the screen to handle.
 */
package pl.solberia.mimetec.app.ui.info.termsofuse

object BackPressedEvent : UiEvent()
