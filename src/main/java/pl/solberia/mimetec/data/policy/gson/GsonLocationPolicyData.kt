/*
 * Carries the location section: an integer mode under the key mode and a state string.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonLocationPolicyData(
    @SerializedName("mode")
    val locationMode: Int? = null,
    @SerializedName("state")
    val locationState: String? = null

)
