/*
 * Action that carries the apkFile for an interactive install.
 */
package pl.solberia.mimetec.app.ui.applications

import java.io.File

data class InstallWithInteraction(val apkFile: File) : AppsAction()
