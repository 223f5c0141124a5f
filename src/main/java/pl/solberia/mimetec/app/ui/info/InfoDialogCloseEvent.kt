/*
 * Singleton event of type InfoSectionBase, with no fields and one instance.
 */
package pl.solberia.mimetec.app.ui.info

object InfoDialogCloseEvent : InfoSectionBase()
