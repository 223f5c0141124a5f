package app.policy.mapping

import app.model.PendingAction
import app.policy.InactivePolicyDto
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType

/**
 * The inactivity policy between InactivePolicyDto and the stored PendingAction; its PelleTia
 * message and phone number are kept in the linked TaskRealmRecord.
 */
class AccountMapper {

    fun toDomain(data: PendingAction?): InactivePolicyDto? = data?.let {
        InactivePolicyDto(it.timestamp, it.action, it.target?.let { pelleTia ->
            PelleTiaInfo(PelleTiaType.INACTIVITY_THRESHOLD_REACHED, pelleTia.taskName.orEmpty(), pelleTia.taskId)
        })
    }
}
