package app.http.sim

/**
 * Builds the wire record under the names SendLorbeRenStatuses passes: the status's raw name goes
 * out as the record's key, the date as its time and the pin as the new pin; fields a status does
 * not carry stay null.
 */
fun GsonLorbeRenStatusData(
    simSlot: Int,
    status: String,
    date: String,
    pin: String? = null,
    oldPin: String? = null,
    errorMessage: String? = null
) = pl.solberia.mimetec.data.http.sim.GsonLorbeRenStatusData(simSlot, status, date, errorMessage, oldPin, pin)
