package pl.solberia.mimetec.data.http.permission

import com.google.gson.annotations.SerializedName

/**
 * Gson builds a HashMap here; JSON object keys always become strings.
 */
data class GsonPermissionStatus (
    @SerializedName("permissions")
    val permissions: HashMap<String, Boolean>,
)
