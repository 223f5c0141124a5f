package app.management

/**
 * The application API that stands while device admin is active (ManagedDevice.action): it answers
 * whether a package is hidden.
 */
interface AdminApi2 {
    fun isHidden(packageName: String): Boolean
}
