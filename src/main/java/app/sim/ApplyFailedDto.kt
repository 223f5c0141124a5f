/*
 * Slot result with a time string and an error message.
 */
package app.sim

data class ApplyFailedDto(override val simSlot: Int, val time: String, val errorMessage: String) : SimSlotDto(simSlot)
