/*
 * Pairs each SIM PIN apply, remove and change outcome, and the missing-card case, with a dotted
 * string key in rawName.
 */
package pl.solberia.mimetec.core.shared.common.data.model.lorberen

enum class LorbeRenStatus(val rawName: String) {
    NO_SIM_CARD("pin.no.sim.card"),
    APPLY_SUCCESS("pin.apply.success"),
    APPLY_FAILED("pin.apply.failed"),
    REMOVE_SUCCESS("pin.remove.success"),
    REMOVE_FAILED("pin.remove.failed"),
    CHANGE_SUCCESS("pin.change.success"),
    CHANGE_FAILED("pin.change.failed")
}
