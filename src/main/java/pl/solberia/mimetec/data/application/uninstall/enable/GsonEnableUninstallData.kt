/*
 * Gson maps a JSON object's "packages" array of strings onto this list.
 */
package pl.solberia.mimetec.data.application.uninstall.enable

import com.google.gson.annotations.SerializedName

data class GsonEnableUninstallData(
    @SerializedName("packages")
    val packages: List<String>
)
