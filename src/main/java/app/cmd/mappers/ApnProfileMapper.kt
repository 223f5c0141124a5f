package app.cmd.mappers

import apn.profile.ApnProfileDto
import apn.profile.DeviceOwnerApnDto
import apn.profile.KnoxApnDto
import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.apn.GsonApnProfileAddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

/**
 * The APN profile's payload: the profile part as the other profile mappers build it, the APN in the form its fields
 * give (as the stored APN profiles are read back): without types the Knox APN, with them the device owner's.
 * A missing number becomes -1.
 */
class ApnProfileMapper : CmdArgumentParser<GsonApnProfileAddData, ApnProfileDto> {

    override val inputType: Class<GsonApnProfileAddData> get() = GsonApnProfileAddData::class.java

    override fun parse(data: GsonApnProfileAddData, task: Task): ApnProfileDto {
        val apn = data.apnData
        val apnData = if (apn.types.isNullOrEmpty()) KnoxApnDto(
            apn.apn, apn.authType ?: -1, apn.mcc, apn.mmsProxyPort ?: -1, apn.mmsProxyAddress, apn.mmsc, apn.mnc, apn.name,
            apn.proxyPort ?: -1, apn.proxyAddress, apn.user, apn.password, apn.serverAddress, apn.type, apn.preferred ?: false,
        ) else DeviceOwnerApnDto(
            apn.apn, apn.authType ?: -1, apn.mcc, apn.mmsProxyPort ?: -1, apn.mmsProxyAddress, apn.mmsc, apn.mnc, apn.name,
            apn.proxyPort ?: -1, apn.proxyAddress, apn.user, apn.password, apn.types, apn.mvnoType, apn.networkTypes ?: emptyList(),
            apn.protocol, apn.roamingProtocol, apn.carrierId,
        )
        return ApnProfileDto(
            profileData = ProfileDto(
                info = ProfileInfoDto(
                    id = data.profileId ?: -1,
                    name = data.profileName ?: "",
                    type = ProfileType.fromValue(data.profileType ?: -1),
                    uuid = null
                ),
                payload = task.payload
            ),
            apnData = apnData
        )
    }
}
