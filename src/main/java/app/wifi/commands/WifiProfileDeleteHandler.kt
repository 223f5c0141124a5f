package app.wifi.commands

import app.task.Task
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.wifi.GsonWifiProfileDelData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.wifi.WifiProfileDelData

/**
 * Builds WifiProfileDelData, keeping only profile info and SSID.
 */
class WifiProfileDeleteHandler : CmdArgumentParser<GsonWifiProfileDelData, WifiProfileDelData> {

    /**
     * Throws NullPointerException without profileName. the uuid is always null, and a missing id
     * or type becomes -1.
     */
    override fun parse(data: GsonWifiProfileDelData, task: Task): WifiProfileDelData {
        return data.let {
            WifiProfileDelData(
                profileData = ProfileDto(
                    info = ProfileInfoDto(
                        id = it.profileId ?: -1,
                        name = it.profileName!!,
                        type = ProfileType.fromValue(it.profileType ?: -1),
                        uuid = null
                    ),
                    payload = task.payload
                ),
                // Quoted as the add's parser quotes it, the form in which Android keeps configured SSIDs.
                ssid = "\"${it.ssid}\"",
            )
        }
    }

    override val inputType get() = GsonWifiProfileDelData::class.java
}
