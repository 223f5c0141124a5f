/*
 * Gson target that pairs an optional "allow" flag with an optional "googleIds" string list.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonFactoryResetData(
    @SerializedName("allow")
    val allow: Boolean?,

    @SerializedName("googleIds")
    val ids: List<String>?
)
