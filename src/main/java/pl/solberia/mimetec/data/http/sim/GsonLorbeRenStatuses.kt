package pl.solberia.mimetec.data.http.sim

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "lorbeRenStatuses" fills statuses, so renaming the property keeps the wire
 * format.
 */
data class GsonLorbeRenStatuses(
    @SerializedName("lorbeRenStatuses")
    val statuses: List<GsonLorbeRenStatusData>
)
