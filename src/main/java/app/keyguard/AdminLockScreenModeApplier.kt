/*
 * Maps a lock-screen notification mode onto two keyguard features, NOTIFICATIONS and
 * SENSITIVE_CONTENT_IN_NOTIFICATIONS, which it sets through the admin API's keyguard policy. Each
 * mode makes exactly two setKeyguardFeature calls. The other shown implementation of the same
 * callback ignores the mode.
 */
package app.keyguard

import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi

class AdminLockScreenModeApplier(
    private val adminApi: AdminApi
) : LockScreenModeListener {

    override fun apply(mode: LockScreenNotificationMode) {
        when (mode) {
            // Both features are set to false, with sensitive content switched first and
            // notifications second.
            LockScreenNotificationMode.NONE -> {
                adminApi.keyguardPolicyApi
                    .setKeyguardFeature(
                        KeyguardPolicyApi.KeyguardFeature.SENSITIVE_CONTENT_IN_NOTIFICATIONS,
                        false
                    )
                adminApi.keyguardPolicyApi
                    .setKeyguardFeature(
                        KeyguardPolicyApi.KeyguardFeature.NOTIFICATIONS,
                        false
                    )
            }
            // Both features are set to true, in the reverse order from NONE: notifications first,
            // then sensitive content.
            LockScreenNotificationMode.ALL -> {
                adminApi.keyguardPolicyApi
                    .setKeyguardFeature(
                        KeyguardPolicyApi.KeyguardFeature.NOTIFICATIONS,
                        true
                    )
                adminApi.keyguardPolicyApi
                    .setKeyguardFeature(
                        KeyguardPolicyApi.KeyguardFeature.SENSITIVE_CONTENT_IN_NOTIFICATIONS,
                        true
                    )
            }
            // Notifications are true and sensitive content is false, so this mode differs from ALL
            // only in the second call.
            LockScreenNotificationMode.NO_SENSITIVE -> {
                adminApi.keyguardPolicyApi
                    .setKeyguardFeature(
                        KeyguardPolicyApi.KeyguardFeature.NOTIFICATIONS,
                        true
                    )
                adminApi.keyguardPolicyApi
                    .setKeyguardFeature(
                        KeyguardPolicyApi.KeyguardFeature.SENSITIVE_CONTENT_IN_NOTIFICATIONS,
                        false
                    )
            }
        }
    }
}
