/*
 * The @field target puts the annotations on the backing fields Gson reads; cmd defaults to
 * backup.force.
 */
package pl.solberia.mimetec.data.communication

import com.google.gson.annotations.SerializedName

data class GsonIsProcessingTaskData(
    @field:SerializedName("id")
    private val id: Int,
    @field:SerializedName("cmd")
    private val cmd: String = "backup.force"
)
