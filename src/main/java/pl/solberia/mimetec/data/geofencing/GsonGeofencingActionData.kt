/*
 * Holds one full geofencing action as Gson reads it: a type string, a delay and optional payloads,
 * which are a policy, a phone number, a message or raw profile objects.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import pl.solberia.mimetec.data.policy.gson.GsonPolicyData

/**
 * Profiles stay untyped JsonObject entries, so their fields are not parsed here.
 */
data class GsonGeofencingActionData(
    @SerializedName("type") val type: String,
    @SerializedName("delay") val delay: Long,
    @SerializedName("policy") val policy: GsonPolicyData?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("profiles") val profiles: List<JsonObject>?,
)
