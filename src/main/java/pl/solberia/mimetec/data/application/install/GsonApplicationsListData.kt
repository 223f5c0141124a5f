/*
 * Gson model for a JSON object that carries the application list under the key app.
 */
package pl.solberia.mimetec.data.application.install

import com.google.gson.annotations.SerializedName
import pl.solberia.mimetec.data.application.model.GsonApplicationData

data class GsonApplicationsListData(
    @SerializedName("app")
    val apps: List<GsonApplicationData>
)
