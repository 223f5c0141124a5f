package signature

import app.lorberen.SimSlotsData

data class SignatureData(
    val serialNumber: String,
    val simSlotsData: SimSlotsData?,
    val token: String
) {
    /**
     * Empty string when slot data, its slots, or the first slot's IMEI is null or missing.
     */
    val simSlotValue = simSlotsData?.slots?.firstOrNull()?.imei ?: ""
}
