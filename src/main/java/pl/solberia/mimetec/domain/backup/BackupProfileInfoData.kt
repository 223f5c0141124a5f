/*
 * Backup schedule settings, plus whether mobile data and roaming may be used.
 */
package pl.solberia.mimetec.domain.backup

data class BackupProfileInfoData(
    val days: Int,
    val time: String,
    val allowMobileData: Boolean,
    val allowRoaming: Boolean
)
