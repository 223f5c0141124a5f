/*
 * Holds a carrier name plus an optional mcc, mnc, phone number and iccId for one SIM.
 */
package app.lorberen

data class SimData(
    val carrierName: String,
    val mcc: String?,
    val mnc: String?,
    val phoneNumber: String?,
    val iccId: String?
)
