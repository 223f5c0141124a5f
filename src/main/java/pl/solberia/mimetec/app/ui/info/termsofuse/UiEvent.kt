/*
 * Closed set of one-off events the view model sends to the screen.
 */
package pl.solberia.mimetec.app.ui.info.termsofuse

sealed class UiEvent
