/*
 * Command input that pairs a notification id with the parted envelope to send.
 */
package pl.solberia.mimetec.domain.backup

internal class BackupPartedPayload(val notificationId: Int, val partedEnvelope: BackupPartedEnvelope)
