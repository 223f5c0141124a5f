/*
 * Converts a deserialized backup-profile-add payload and its originating task into the domain
 * request that the backup command consumes. The schedule fields and component names become a
 * BackupProfileData. The identity fields plus the task's payload become a ProfileDto. Both travel
 * together in one BackupProfileAddData.
 */
package app.backup

import app.task.Task

import profile.model.ProfileDto
import profile.model.ProfileInfoDto

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.backup.GsonBackupProfileAddData
import pl.solberia.mimetec.domain.backup.BackupProfileData
import pl.solberia.mimetec.domain.backup.BackupProfileInfoData
import pl.solberia.mimetec.domain.backup.Component
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.backup.add.BackupProfileAddData

class BackupProfileAddMapper : CmdArgumentParser<GsonBackupProfileAddData, BackupProfileAddData> {

    /**
     * Tells the caller which class to deserialize the task payload into before parse is called.
     */
    override val inputType: Class<GsonBackupProfileAddData>
        get() = GsonBackupProfileAddData::class.java

    override fun parse(data: GsonBackupProfileAddData, task: Task): BackupProfileAddData {
        val infoData = data.profileData.infoData.let {
            BackupProfileInfoData(
                days = it.days,
                time = it.time,
                allowMobileData = it.isAllowMobileData,
                allowRoaming = it.isAllowRoaming
            )
        }
        // Component names are mapped one by one, keeping their order.
        val components = data.profileData.components.map { Component.fromRawName(it) }
        val profile = BackupProfileData(infoData, components)

        val profileId = data.profileId
        // A null profile name throws here, so callers must supply one.
        val profileName = data.profileName!!
        val profileType = ProfileType.fromValue(data.profileType)
        val metadata: String? = null
        val profileInfoDto = ProfileInfoDto(profileId, profileName, profileType, metadata)
        // The task's payload itself, not the parsed data, becomes the profile settings.
        val settings = task.payload
        val profileDto = ProfileDto(profileInfoDto, settings)

        return BackupProfileAddData(profile, profileDto)
    }
}
