package pl.solberia.mimetec.data.device

import com.google.gson.annotations.SerializedName

/**
 * Gson fills solberiaId from the JSON key of the same name.
 */
data class GsonDeviceData(
    @SerializedName("solberiaId")
    val solberiaId : String
)
