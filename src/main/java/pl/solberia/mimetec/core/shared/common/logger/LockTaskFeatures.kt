/*
 * Names the six lock task mode features, mirroring Android's LOCK_TASK_FEATURE_ flags.
 */
package pl.solberia.mimetec.core.shared.common.logger

enum class LockTaskFeatures {
    SYSTEM_INFO, NOTIFICATIONS, HOME, OVERVIEW, GLOBAL_ACTIONS, KEYGUARD
}
