/*
 * Wraps the JSON "slots" array so Gson reads the slot list as one object.
 */
package pl.solberia.mimetec.data.http.sim

import com.google.gson.annotations.SerializedName

data class GsonSimSlotsData(
    @SerializedName("slots")
    val slots: List<GsonSimSlotData>
)
