/*
 * Action carrying the packageName of the app to uninstall.
 */
package pl.solberia.mimetec.app.ui.applications

data class UninstallWithInteraction(val packageName: String) : AppsAction()
