/*
 * Answers deactivation and initialization queries from a key-value store, except for two flags
 * that are held only in memory on this instance.
 */
package app.command

import app.repository.KeyValueStore

import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.deactivate.Reason

class DeactivationPrefsStore(private val prefs: KeyValueStore) : DeactivationController {

    /**
     * Set through setLocked and read by isRegistered; not persisted.
     */
    private var deactivating: Boolean = false

    /**
     * Set through setEnrolled and read by isEnrolled; not persisted.
     */
    private var deactivated: Boolean = false

    override fun isEnrolled(): Boolean =
        deactivated

    override fun isLocked(): Boolean =
        prefs.getBooleanOr("shouldInitializeApp", true)

    override fun isRegistered(): Boolean =
        deactivating

    override fun getDeactivationReason(): Reason
        {
            // valueOf throws IllegalArgumentException if the stored string names no Reason
            // constant.
            return Reason.valueOf(prefs.getString("deactivateReason", "ADMIN_DISABLED"))
        }

    override fun isPending(): Boolean =
        prefs.getBooleanOr("deactivationInProgress", false)

    override fun setLocked(locked: Boolean) {
        deactivating = locked
    }

    override fun setEnrolled(enrolled: Boolean) {
        deactivated = enrolled
    }

    override fun clear() {
        // After this, isLocked reads false.
        prefs.putBoolean("shouldInitializeApp", false)
    }

    override fun start() {
        prefs.putBoolean("deactivationInProgress", true)
    }

    override fun setDeactivationReason(reason: Reason) {
        prefs.putString("deactivateReason", reason.name)
    }
}
