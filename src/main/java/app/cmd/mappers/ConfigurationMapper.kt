/*
 * Converts the GSON MTP configuration list into an MtpProfileDto, with one
 * MtpProfileConfigurationElement per input element, kept in the same order. The add and edit
 * mappers both call it. Each element pairs action data with reaction data, and raw type strings go
 * through the fromRawName lookups.
 */
package app.cmd.mappers

import profile.ActionData
import profile.MtpProfileConfigurationElement
import profile.MtpProfileDto
import profile.NetworkConfigData
import profile.ReactionData
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType
import pl.solberia.mimetec.data.mtp.GsonConfigurationElement

object ConfigurationMapper {

    @JvmStatic
    fun map(configuration: List<GsonConfigurationElement>): MtpProfileDto {
        // An empty list gives a DTO with an empty configuration. Action is read without a null
        // check. A null safeNetworkConfigs stays null, and each network keeps only ssid and
        // macAddresses.
        return MtpProfileDto(configuration = configuration.map { element ->
            MtpProfileConfigurationElement(
                action = element.action.let { config ->
                    ActionData(
                        type = ActionType.fromRawName(config.type),
                        list = config.list,
                        safeNetworkConfigs = config.safeNetworkConfigs?.map { network ->
                            NetworkConfigData(
                                ssid = network.ssid,
                                macAddresses = network.macAddresses
                            )
                        })
                },
                reaction = element.reaction?.let {
                    // A missing reaction is never left null: it becomes ReactionData with type
                    // NONE and a null phoneNumber and message, so every element carries a
                    // reaction.
                    ReactionData(
                        type = ReactionType.fromRawName(it.type),
                        phoneNumber = it.phoneNumber,
                        message = it.message,
                    )
                } ?: ReactionData(
                    type = ReactionType.NONE,
                    phoneNumber = null,
                    message = null
                )
            )
        })
    }

}
