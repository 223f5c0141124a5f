/*
 * Declares the deactivation state the app reads and writes: enrolled, locked and pending flags, a
 * registration check, the stored Reason, and clear and start operations.
 */
package pl.solberia.mimetec.domain

import pl.solberia.mimetec.domain.deactivate.Reason

interface DeactivationController {
    fun isEnrolled(): Boolean

    fun isLocked(): Boolean

    fun isRegistered(): Boolean

    fun getDeactivationReason(): Reason

    fun setLocked(isLocked: Boolean)

    fun setEnrolled(enrolled: Boolean)

    fun clear()

    fun isPending(): Boolean

    fun start()

    fun setDeactivationReason(reason: Reason)
}
