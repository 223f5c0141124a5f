/*
 * Holds a snapshot of all SIM slots, which is sent and stored as one unit.
 */
package app.lorberen

data class SimSlotsData(val slots: List<SimSlotData>)
