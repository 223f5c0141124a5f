/*
 * Carries the phone number the view model emits when the phone tile is tapped.
 */
package pl.solberia.mimetec.app.ui.helpdesk

data class PhoneTileClicked(val phoneNumber: String) : HelpDeskEvent()
