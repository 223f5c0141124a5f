/*
 * Holds one slot's index, IMEI and SimState, with SIM details when they are available.
 */
package app.lorberen

import pl.solberia.mimetec.domain.sim.SimState

data class SimSlotData(
    val index: Int,
    val imei: String,
    val simData: SimData?,
    val simState: SimState
)
