/*
 * Maps one JSON status entry for a SIM slot through Gson; the error message and both PINs may be
 * null, and time stays unparsed text.
 */
package pl.solberia.mimetec.data.http.sim

import com.google.gson.annotations.SerializedName

data class GsonLorbeRenStatusData(
    @SerializedName("simSlot")
    val simSlot: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("oldPin")
    val oldPin: String?,
    @SerializedName("newPin")
    val newPin: String?
)
