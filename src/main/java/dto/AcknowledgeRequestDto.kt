/*
 * Immutable request data: device fields, nullable SIM slot data, a signature and an integer SDK
 * version.
 */
package dto

import app.lorberen.SimSlotsData

data class AcknowledgeRequestDto(
    val hostName: String,
    val serialNumber: String,
    val fcmToken: String,
    val vendor: String,
    val model: String,
    val simSlotsData: SimSlotsData?,
    val signature: String,
    val sdkVersion: Int,
)
