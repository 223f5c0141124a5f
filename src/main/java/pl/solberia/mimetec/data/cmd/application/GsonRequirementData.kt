/*
 * Gson model of one app requirement, where JSON appName fills name, and iconUrl may be null; a
 * missing required key leaves it false.
 */
package pl.solberia.mimetec.data.cmd.application

import com.google.gson.annotations.SerializedName

data class GsonRequirementData(@SerializedName("appName") val name: String,
                               @SerializedName("packageName") val packageName: String,
                               @SerializedName("iconUrl") val iconUrl: String?,
                               @SerializedName("required") val required: Boolean)
