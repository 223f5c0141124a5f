package app.management

/**
 * The application API that stands while device admin is active (ManagedDevice.action): it answers
 * whether a package may run in lock task mode (mdm.adapter.DpmLockTaskAdapter).
 */
interface AdminApi2 {
    fun isLockTaskPermitted(packageName: String): Boolean
}
