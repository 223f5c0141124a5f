/*
 * Slot result with a time string and the new PIN.
 */
package app.sim

data class ApplySuccessDto(override val simSlot: Int, val time: String, val newPin: String) : SimSlotDto(simSlot)
