/*
 * ApplicationException whose message lists all given package names through contentToString; with
 * no names the list reads "[]".
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class UnableToChangeUninstallPolicyException(vararg packageNames: String) : ApplicationException(
    message = "Unable to change uninstall policy for applications: ${packageNames.contentToString()}",
    cause = null
)
