/*
 * Help desk event carrying the email address of a tapped email tile.
 */
package pl.solberia.mimetec.app.ui.helpdesk

data class EmailTileClicked(val emailAddress: String) : HelpDeskEvent()
