/*
 * Groups the permission checker with the data-usage and Wi-Fi control handlers.
 */
package app.permission4

class PermissionHandlers(
    val permissionChecker: PermissionChecker,
    val dataUsagePermissionHandler: DataUsagePermissionHandler,
    val wifiControlPermissionHandler: PermissionGrantHandler,
)
