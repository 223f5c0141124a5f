/*
 * MTP notification carrying the action type passed to getAction.
 */
package notification2

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

internal data class MtpNotification(
    val actionType: ActionType
) : Notification2()
