/*
 * Slot result pairing a time string with an error message.
 */
package app.sim

data class ChangeFailedDto(override val simSlot: Int, val time: String, val errorMessage: String) : SimSlotDto(simSlot)
