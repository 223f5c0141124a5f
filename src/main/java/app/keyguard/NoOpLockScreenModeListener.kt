/*
 * Implements the lock-screen mode callback by ignoring the mode it receives, so no keyguard
 * feature is changed.
 */
package app.keyguard

import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode

class NoOpLockScreenModeListener : LockScreenModeListener {

    override fun apply(mode: LockScreenNotificationMode) {
        //do nothing
    }
}
