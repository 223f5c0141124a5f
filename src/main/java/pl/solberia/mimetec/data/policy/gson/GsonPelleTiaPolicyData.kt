/*
 * Holds a phone number, an attempt count and a description; a missing attempts key leaves 0, and
 * the other fields stay null.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

class GsonPelleTiaPolicyData {

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("attempts")
    var attempts: Int = 0

    @SerializedName("description")
    var description: String? = null
}
