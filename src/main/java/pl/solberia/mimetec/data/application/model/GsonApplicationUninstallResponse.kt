/*
 * Gson model of an uninstall response naming the affected package.
 */
package pl.solberia.mimetec.data.application.model

import com.google.gson.annotations.SerializedName

data class GsonApplicationUninstallResponse(
    @SerializedName("packageName")
    val packageName: String
)
