/*
 * Command input that pairs a notification id with one full backup result.
 */
package pl.solberia.mimetec.domain.backup

internal class BackupResultPayload(val notificationId: Int, val backupResult: BackupResult)
