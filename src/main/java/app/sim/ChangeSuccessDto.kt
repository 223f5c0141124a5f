/*
 * Slot result with a time and both PINs; hashCode and toString list simSlot first, while equals
 * and componentN still follow constructor order, starting with time.
 */
package app.sim

data class ChangeSuccessDto(val time: String, override val simSlot: Int, val oldPin: String, val newPin: String) :
    SimSlotDto(simSlot) {

    // simSlot comes first here, unlike in the constructor
    override fun hashCode(): Int {
        return ((simSlot * 31 + time.hashCode()) * 31 + oldPin.hashCode()) * 31 + newPin.hashCode()
    }

    override fun toString(): String {
        return "ChangeSuccessDto(simSlot=$simSlot, time=$time, oldPin=$oldPin, newPin=$newPin)"
    }
}
