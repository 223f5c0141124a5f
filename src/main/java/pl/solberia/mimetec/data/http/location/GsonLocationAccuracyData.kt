package pl.solberia.mimetec.data.http.location

import com.google.gson.annotations.SerializedName

/**
 * Accuracy arrives as a string, not a number; callers must parse it.
 */
data class GsonLocationAccuracyData(
    @SerializedName("accuracy")
    val accuracy: String
)
