/*
 * Sync triggers, each with an hour threshold: 4 for APP_INTEGRITY_FAILED, 12 for DEFAULT.
 */
package pl.solberia.mimetec.core.shared.common.data.model.sync

enum class SyncWorkEvent(val thresholdInHours: Long) {
    APP_INTEGRITY_FAILED(4), DEFAULT(12)
}
