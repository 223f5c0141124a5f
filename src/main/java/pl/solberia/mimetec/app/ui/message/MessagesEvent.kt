/*
 * Sealed root of the one-off events that the messages view model sends to screens.
 */
package pl.solberia.mimetec.app.ui.message

sealed class MessagesEvent
