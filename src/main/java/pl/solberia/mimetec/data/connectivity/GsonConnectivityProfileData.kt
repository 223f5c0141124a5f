/*
 * Gson-mapped connectivity profile with an id, name and type, plus an optional configuration and
 * rules.
 */
package pl.solberia.mimetec.data.connectivity

import com.google.gson.annotations.SerializedName

data class GsonConnectivityProfileData(
    @SerializedName("profileId") var id: Int,
    @SerializedName("profileName") var name: String?,
    @SerializedName("profileType") var type: Int,
    @SerializedName("configuration") var configuration: GsonConfiguration?,
    @SerializedName("rules") var rules: GsonRules?
) {
    /**
     * True only when both configuration and rules were present after parsing.
     */
    val isComplete: Boolean
        get() = configuration != null && rules != null
}
