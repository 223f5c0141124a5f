/*
 * Maps the two SIM slots to their raw string identifiers.
 */
package pl.solberia.mimetec.core.shared.common.data.model.lorberen

enum class SimSlot(val rawName: String) {
    FIRST("SLOT_1"), SECOND("SLOT_2")
}
