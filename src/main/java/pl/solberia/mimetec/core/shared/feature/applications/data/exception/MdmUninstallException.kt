/*
 * Singleton failure for an attempt to uninstall the management package named in its message.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

object MdmUninstallException : ApplicationsManagementException(
    "Cannot uninstall Examplesoft mdm package"
)
