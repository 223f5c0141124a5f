/*
 * Reports whether location is enforced; true keeps LockTaskStateSupplier from clearing lock task.
 */
package pl.solberia.mimetec.domain.locktask

interface MeltaTraRepository {
    fun isLocationEnforced(): Boolean
}
