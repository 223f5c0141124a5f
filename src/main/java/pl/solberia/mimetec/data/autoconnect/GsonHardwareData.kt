/*
 * Hardware details for Gson: vendor, model, CPU, storage, memory, media card flags and sizes, and
 * a nested screen object.
 */
package pl.solberia.mimetec.data.autoconnect

import com.google.gson.annotations.SerializedName

data class GsonHardwareData(
    @SerializedName("vendor")
    private val vendor: String,
    @SerializedName("model")
    private val model: String,
    @SerializedName("mediaCard")
    private val mediaCard: Boolean,
    @SerializedName("cpu")
    private val cpu: String,
    @SerializedName("hardwareKeys")
    private val hardwareKeys: Boolean,
    @SerializedName("storage")
    private val storage: String,
    @SerializedName("serialNumber")
    private val serialNumber: String,
    @SerializedName("ramTotal")
    private val ramTotal: Long,
    @SerializedName("mediaCardTotal")
    private val mediaCardTotal: String,
    @SerializedName("screen")
    private val screenData: GsonScreenData,
)
