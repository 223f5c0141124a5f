/*
 * Callback that receives a lock-screen notification mode; each implementation decides how to act
 * on it.
 */
package app.keyguard

import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode

interface LockScreenModeListener {
    fun apply(mode: LockScreenNotificationMode)
}
