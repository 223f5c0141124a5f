package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import contacts.ContactsProfileAddDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import app.policy.LorbeRenPolicyDto
import app.lorberen.LorbeRenFlow

/**
 * Kind 0 expects a ContactsReactionHandler and a ContactsProfileAddDto. Any other kind expects a
 * LorbeRenFlow and a nullable policy. A type mismatch throws ClassCastException on run.
 */
class ActionRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any?,
): Action {
    override fun run() {
        // kind selects which action body runs for the captured values
        when (kind) {
            0 -> {
                val handler = first as ContactsReactionHandler
                val payload = second as ContactsProfileAddDto
                handler.profileDao.replaceSource(payload.profileData.info, ProfileSource.GEOFENCING)
            }
            else -> {
                val flow = first as LorbeRenFlow
                val policy = second as LorbeRenPolicyDto?
                // Each step is attempted on its own; failures are swallowed
                runCatching { flow.handleLorbeRen.pinSimSlotOne(policy!!) }
                // Slot two is attempted even when slot one failed; with a null policy neither step does
                // anything.
                runCatching { flow.handleLorbeRen.pinSimSlotTwo(policy!!) }
            }
        }
    }
}
