/*
 * Function object that, when invoked, passes the given LockScreenNotificationMode to
 * setLockScreenNotificationMode on the provider's api without translating it.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode

internal class SetLockScreenNotificationModeAction(
    val provider: SecurityPolicyProvider,
    val mode: LockScreenNotificationMode
) : () -> Unit {
    override fun invoke() {
        provider.api.setLockScreenNotificationMode(mode)
    }
}
