/*
 * Logs one lock task action together with the packages and features it allows.
 */
package pl.solberia.mimetec.app.module_logger

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to null, so callers can give only the action.
 */
data class GsonLockTaskData(
    @SerializedName("action") val action: String,
    @SerializedName("allowedPackages") val allowedPackages: List<String>? = null,
    @SerializedName("allowedFeatures") val allowedFeatures: List<String>? = null,
)
