/*
 * Declares a stored package list, a support flag, refreshing and clearing.
 */
package pl.solberia.mimetec.domain.application.suspend

interface AppSuspensionRepo {

    fun getSuspendedPackages(): List<String>

    fun isSuspensionSupported(): Boolean
    fun refresh()
    fun clearSuspended()
}
