package pl.solberia.mimetec.domain.mtp

/**
 * Notification metadata for MTP events
 *
 * @property id Notification ID
 * @property description Notification text
 */
data class MtpNotificationData(val id: Int, val description: String)
