package app.mtp.mapping

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType
import profile.ActionData
import profile.PelleTiaReaction
import profile.NetworkConfigData
import profile.Reaction
import profile.ReactionConfig
import profile.ReactionConfigWithNetworks
import profile.ReactionConfigWithRecipients
import profile.ReactionConfigWithValues
import profile.ReactionData
import profile.ReactionOfType
import profile.SimpleReactionConfig

/**
 * Requires a non-null action and reaction, each with a non-null type, and a non-null ssid and
 * macAddresses in every network config. A null in any of these throws. A null networkConfigs list
 * stays null in ActionData.
 */
internal fun RoomMtpRelationData.toDomainAction(): ReactionConfig {
    val actionData = ActionData(
        type = ActionType.fromRawName(mtpData.action!!.type!!),
        list = mtpData.action.list,
        safeNetworkConfigs = networkConfigs?.let { relationConfigs ->
            relationConfigs.map { networkConfigData ->
                NetworkConfigData(
                    ssid = networkConfigData.ssid!!,
                    macAddresses = networkConfigData.macAddresses!!
                )
            }
        }
    )
    val reactionData = ReactionData(
        type = ReactionType.fromRawName(mtpData.reaction!!.type!!),
        phoneNumber = mtpData.reaction.phoneNumber,
        message = mtpData.reaction.message
    )
    return when (actionData.type) {
        ActionType.APP_INSTALL -> ReactionConfigWithValues(
            reactionData.toDomainReaction(),
            actionData.list
        )
        // A null network list becomes an empty list here, so this config always gets a list.
        ActionType.ROGUE_AP -> ReactionConfigWithNetworks(
            reactionData.toDomainReaction(),
            actionData.safeNetworkConfigs.orEmpty()
        )
        ActionType.DEVICE_ADMIN -> ReactionConfigWithRecipients(
            reactionData.toDomainReaction(),
            actionData.list
        )
        else -> SimpleReactionConfig(
            reactionData.toDomainReaction()
        )
    }
}

/**
 * Only LOST_MODE keeps the phone number and message. Any other type keeps just its type and drops
 * both values.
 */
internal fun ReactionData.toDomainReaction(): Reaction {
    return if (type == ReactionType.LOST_MODE) {
        PelleTiaReaction(phoneNumber, message)
    } else {
        ReactionOfType(type)
    }
}
