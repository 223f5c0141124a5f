/*
 * Sealed root of help desk events, so handlers can match them exhaustively.
 */
package pl.solberia.mimetec.app.ui.helpdesk

sealed class HelpDeskEvent
