/*
 * Stores per-package uninstall policies, split into enabled and disabled package lists.
 */
package app.uninstall3

interface ApplicationPolicyRepository {
    val enabledPackages: ArrayList<String>
    val disabledPackages: ArrayList<String>

    fun setPolicy(packageName: String, enabled: Boolean)
    fun removePolicy(packageName: String)
}
