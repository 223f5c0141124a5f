/*
 * Reads a single required processing flag from a JSON response.
 */
package pl.solberia.mimetec.data.communication

import com.google.gson.annotations.SerializedName

class GsonIsProcessingTaskResultData (
    @SerializedName("processing") val processing: Boolean
)
