/*
 * Slot result carrying only the slot number and a time string.
 */
package app.sim

data class NoSimCardDto(override val simSlot: Int, val time: String) : SimSlotDto(simSlot)
