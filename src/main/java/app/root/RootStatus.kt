/*
 * Holds an overall status code, its time and the per-check results. StatusSendFlow uses this
 * equality to skip sending a status whose code and check list match the stored one.
 */
package app.root

import pl.solberia.mimetec.domain.root.SecurityStatusCode

class RootStatus(
    val status: SecurityStatusCode,
    val date: Long,
    val description: List<RootActionStatus>? = null
) {

    // The date is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares exact classes, so an instance of a subclass never equals a RootStatus.
        if (other?.javaClass != RootStatus::class.java) {
            return false
        }
        other as RootStatus
        if (this.status != other.status) {
            return false
        }
        // Lists are compared element by element, and RootActionStatus is a data class, so entries
        // must match in order. A null description equals only null.
        if (this.description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // A null description hashes as 0, which keeps hashCode consistent with equals.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RootStatus(status=$status, date=$date, description=$description)"
    }
}
