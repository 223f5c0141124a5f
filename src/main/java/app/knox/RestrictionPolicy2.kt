/*
 * Declares allow and block list operations over packages, numbers, URLs, ports and protocols. The
 * add, remove and setAllowedList methods return Unit; setFlag and setGlobalState return Boolean.
 * The rest are checks returning Boolean, plus getBlockedItems and filterAllowed, which return
 * lists.
 */
package app.knox

interface RestrictionPolicy2 {
    fun addAllowedItem(packageName: String)
    fun isPolicyEnabled(): Boolean
    fun isPackageAllowed(packageName: String): Boolean
    fun isUrlBlocked(url: String): Boolean
    fun isSmsBlocked(number: String): Boolean
    fun addBlockedItem(packageName: String)
    fun removeBlockedItem(packageName: String)
    /**
     * Returns ComponentName2 entries, not the package-name Strings that the add and remove methods
     * take.
     */
    fun getBlockedItems(): ArrayList<pl.solberia.mimetec.domain.application.ComponentName2>
    /**
     * Takes a list of package names and returns a List of Strings.
     */
    fun filterAllowed(packages: List<String>): List<String>
    fun isPortBlocked(port: String): Boolean
    fun setFlag(flagName: String, enabled: Boolean): Boolean
    fun isAllowedEntry(entry: String): Boolean
    fun isPackageBlocked(packageName: String): Boolean
    fun isEntryBlocked(entry: String): Boolean
    /**
     * Returns Unit, so the caller gets no result for a whole-list update.
     */
    fun setAllowedList(allowed: List<String>)
    fun setGlobalState(state: Boolean): Boolean
    fun isProtocolAllowed(protocol: String): Boolean
    fun isNumberBlocked(number: String): Boolean
    fun hasAnyBlocked(numbers: List<String>): Boolean
    fun removeAllowedItem(packageName: String)
    fun hasAnyAllowed(packages: List<String>): Boolean
    fun areAllAllowed(packages: List<String>): Boolean
    fun containsInList(target: String, list: List<String>): Boolean
    fun areAllBlocked(packages: List<String>): Boolean
    fun isAppUninstallBlocked(packageName: String): Boolean
    fun isCallBlocked(number: String): Boolean
}
