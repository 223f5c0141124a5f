/*
 * Holds four per-component item counts for a backup: SMS, MMS, contacts and call logs.
 */
package pl.solberia.mimetec.domain.backup

data class BackupComponentInfo(
    val sms: Int,
    val mms: Int,
    val contacts: Int,
    val callLogs: Int
)
