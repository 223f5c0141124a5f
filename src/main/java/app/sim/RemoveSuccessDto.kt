/*
 * Slot result with just a slot number and a time string.
 */
package app.sim

data class RemoveSuccessDto(override val simSlot: Int, val time: String) : SimSlotDto(simSlot)
