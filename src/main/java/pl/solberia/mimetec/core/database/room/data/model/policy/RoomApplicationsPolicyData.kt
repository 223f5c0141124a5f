/*
 * Ties a set of application policy flags to parentId; flags are untyped and default to null,
 * parentId to 0.
 */
package pl.solberia.mimetec.core.database.room.data.model.policy

data class RoomApplicationsPolicyData(
    val parentId: Int = 0,
    val requireAppVerification: Any? = null,
    val allowBackup: Any? = null,
    val permissionRuntime: Any? = null,
    val allowUninstallApps: Any? = null,
    val personalAppsSuspended: Any? = null
)
