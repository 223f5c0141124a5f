/*
 * Holds a set of permission names plus mutable state: whether they are allowed, how the user
 * interacted with them, and whether the entry is enabled. Subclasses supply only the permission
 * type. Equality and hashing are fixed here and compare the name array by content.
 */
package pl.solberia.mimetec.domain.permission

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

abstract class PermissionData(
    @JvmField vararg val permissions: String
) {
    @JvmField var allowed: Boolean = false
    var interactionState: PermissionInteractionState = PermissionInteractionState.DEFAULT
    @JvmField var enabled = true

    abstract fun getPermissionType(): PermissionType

    /**
     * Objects of different subclasses are never equal. The enabled flag is ignored. Because
     * allowed and interactionState feed the hash, changing them while the object is a hash-set
     * member or map key stops lookups from finding it.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionData

        if (!permissions.contentEquals(other.permissions)) return false
        if (allowed != other.allowed) return false
        if (interactionState != other.interactionState) return false
        if (getPermissionType() != other.getPermissionType()) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = permissions.contentHashCode()
        result = 31 * result + allowed.hashCode()
        result = 31 * result + interactionState.hashCode()
        result = 31 * result + getPermissionType().hashCode()
        return result
    }

    enum class PermissionInteractionState {
        GRANTED,
        FORCE,
        DEFAULT
    }
}
