package pl.solberia.mimetec.domain.cmd.phone

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.sim.SimState

/**
 * Every failure here is an IllegalArgumentException, so ErrorResultCallable reports it as a result
 * carrying the message.
 */
class SimReadyCheck(val specification: CallForwardSpecification) : Action {
    override fun run() {
        if (!specification.permissionApi.isPermissionGranted(PermissionType.PHONE)) {
            throw IllegalArgumentException("Phone permission is required to perform call forwarding")
        }

        val slots = specification.telephonyApi.getSubscriptions().slots
        val simInfoList = slots.mapNotNull { it.simData }

        // Also reached when there are no slots at all.
        if (simInfoList.isEmpty()) {
            throw IllegalArgumentException("Sim card is required to perform call forwarding")
        }

        // Readiness is checked on every slot, not only on those with sim data
        if (slots.none { it.simState == SimState.SIM_STATE_READY }) {
            throw IllegalArgumentException("Sim card is not ready")
        }
    }
}
