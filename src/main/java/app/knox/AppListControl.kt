/*
 * Controls a package list: the setters return Boolean, while isListEmpty and getPackages query it.
 */
package app.knox

interface AppListControl {
    fun setListEnabled(state: Boolean): Boolean
    fun setPackagesEnabled(state: Boolean): Boolean
    fun setPackageState(packageName: String, enabled: Boolean): Boolean
    fun isListEmpty(): Boolean
    fun getPackages(): List<String>

}
