/*
 * Describes a profile action by type, with optional strings and safe networks.
 */
package profile

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

data class ActionData(
    val type: ActionType,
    val list: List<String>?,
    val safeNetworkConfigs: List<NetworkConfigData>?
)
