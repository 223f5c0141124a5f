/*
 * Pairs the backup profile data sent to the backup app with the profile record it belongs to.
 */
package pl.solberia.mimetec.domain.cmd.backup.add

import pl.solberia.mimetec.domain.backup.BackupProfileData
import profile.model.ProfileDto

data class BackupProfileAddData(
    val data: BackupProfileData,
    val profileData: ProfileDto,
) {
    val profileIndex: Int = profileData.info.id
}
