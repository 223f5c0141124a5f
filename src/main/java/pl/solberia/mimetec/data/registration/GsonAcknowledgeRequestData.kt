/*
 * Request body that Gson serializes for the acknowledge call, carrying the device serial number,
 * FCM token, vendor, model, SIM slots, signature and SDK version.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

import pl.solberia.mimetec.data.http.sim.GsonSimSlotData

/**
 * All properties are private, so outside code can only build the object, and Gson reads the fields
 * reflectively; with default Gson settings a null simSlots drops the slots key entirely.
 */
data class GsonAcknowledgeRequestData(
    @SerializedName("serialNumber")
    private val serialNumber: String,
    @SerializedName("fcmToken")
    private val fcmToken: String,
    @SerializedName("vendor")
    private val vendor: String,
    @SerializedName("model")
    private val model: String,
    @SerializedName("slots")
    private val simSlots: List<GsonSimSlotData>?,
    @SerializedName("signature")
    private val signature: String,
    @SerializedName("sdkVersion")
    private val sdkVersion: Int
)
