package pl.solberia.mimetec.domain.pelletia

import app.devicecontrol.StateProvider
import app.lorberen.SimSlotData

/**
 * The SIM slots that hold an active SIM: a slot without an active subscription carries no SIM
 * data.
 */
fun StateProvider.getActiveSimList(): List<SimSlotData> = getSimSlots().slots.filter { it.simData != null }
