/*
 * Contract for setting a per-package Boolean flag, which reports a Boolean, and clearing it.
 */
package app.permission4

interface PermissionFlagStore {
    fun setFlag(packageName: String, flag: Boolean): Boolean
    fun clearFlag(packageName: String)
}
