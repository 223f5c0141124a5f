package app.lorberen

import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult

/** Źródło statusu kodu PIN dla slotu SIM. */
interface SimPinResultSource {
    /**
     * Returns the PIN status for the given slot.
     */
    fun queryPinResult(slot: Int): LorbeRenResult
}
