/*
 * Stores Wi-Fi control and data-usage flags; nullable getters let toggle actions treat null as a
 * change.
 */
package app.permission4

interface PermissionRepo2 {
    fun getWifiControlAllowed(): Boolean?
    fun setWifiControlAllowed(isAllowed: Boolean)
    fun getIsWifiControlEnabled(): Boolean?

    fun setDataUsageAllowed(isAllowed: Boolean)
    fun setIsDataUsageEnabled(isAllowed: Boolean)
    fun getIsDataUsageEnabled(): Boolean?
}
