/*
 * Two yes/no queries; the data-usage state provider uses only isAvailable.
 */
package app.permission4

interface PermissionChecker {
    fun isGranted(): Boolean
    fun isAvailable(): Boolean
}
