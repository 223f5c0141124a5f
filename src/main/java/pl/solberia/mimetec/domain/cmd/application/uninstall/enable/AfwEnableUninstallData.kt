/*
 * Carries the package name whose uninstall AfwEnableUninstall enables.
 */
package pl.solberia.mimetec.domain.cmd.application.uninstall.enable

data class AfwEnableUninstallData(val packageName: String)
