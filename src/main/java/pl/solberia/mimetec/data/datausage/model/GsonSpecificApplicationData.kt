/*
 * One application entry with a package name, a name and a Long size, all declared non-null.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonSpecificApplicationData (
    @SerializedName("packageName") val packageName: String,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Long
)
