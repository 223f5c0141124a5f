/*
 * Gson wrapper that nests a GsonScepProfilePayloadData under the JSON key "payload".
 */
package pl.solberia.mimetec.data.certificate

import com.google.gson.annotations.SerializedName

data class GsonScepProfileData(
    @SerializedName("payload")
    var payload: GsonScepProfilePayloadData
)
