/*
 * Maps one slot's index, IMEI and nullable SIM; not being a data class, it compares by identity.
 */
package pl.solberia.mimetec.data.http.sim

import com.google.gson.annotations.SerializedName

class GsonSimSlotData(
    @SerializedName("index")
    val index: Int,
    @SerializedName("imei")
    val imei: String,
    @SerializedName("sim")
    val simData: GsonSimData?
)
