package pl.solberia.mimetec.data.http.administrator

import com.google.gson.annotations.SerializedName

/**
 * Gson body for TasksApi.sendAdminStatus: a list of strings under adminApplications.
 */
data class GsonAdminStatusData(
    @SerializedName("adminApplications")
    val adminApplications: List<String>,
)
