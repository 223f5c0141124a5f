/*
 * Holds a database error message with its time, both kept as JSON strings.
 */
package pl.solberia.mimetec.data.datarecovery.model

import com.google.gson.annotations.SerializedName

data class GsonDatabaseErrorData(
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("time") val time: String
)
