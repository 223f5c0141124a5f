/*
 * Gson JSON record of a package name and a date; its private properties can be set by construction
 * and read only through serialization.
 */
package pl.solberia.mimetec.data.application.model.event

import com.google.gson.annotations.SerializedName

data class GsonApplicationEventData(
    @SerializedName("packageName")
    private val packageName: String,
    @SerializedName("date")
    private val date: String
)
