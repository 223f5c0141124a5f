/*
 * Exposes an integer status; any value but 0 makes LockTaskStateSupplier restore lock task.
 */
package pl.solberia.mimetec.domain.locktask

interface PelleTiaRepository {
    val pelleTiaStatus: Int
}
