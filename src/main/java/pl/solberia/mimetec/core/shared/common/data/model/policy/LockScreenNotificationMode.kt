/*
 * Three lock screen notification modes: none, all, or without sensitive content.
 */
package pl.solberia.mimetec.core.shared.common.data.model.policy

enum class LockScreenNotificationMode {
    NONE,
    ALL,
    NO_SENSITIVE;
}
