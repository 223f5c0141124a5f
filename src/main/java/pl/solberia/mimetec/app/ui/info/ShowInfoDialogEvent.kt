/*
 * Singleton event emitted once an accepted password's unlock is subscribed.
 */
package pl.solberia.mimetec.app.ui.info

object ShowInfoDialogEvent : InfoSectionBase()
