/*
 * Stored backup profile, made of schedule settings plus the components to back up.
 */
package pl.solberia.mimetec.domain.backup

data class BackupProfileData(
    val infoData: BackupProfileInfoData,
    val components: List<Component>
)
