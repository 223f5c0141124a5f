/*
 * One feedback state: a key, an integer severity and optional message and data strings, compared
 * by value.
 */
package pl.solberia.mimetec.data.feedback

import com.google.gson.annotations.SerializedName

class GsonFeedbackStateData(
    @SerializedName("key") private val key: String,
    @SerializedName("severity") private val severity: Int,
    @SerializedName("message") private val message: String?,
    @SerializedName("data") private val data: String?
) {

    /**
     * All four fields must match, with null message or data equal only to null.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GsonFeedbackStateData
            && (key == other.key)
            && (severity == other.severity)
            && (message == other.message)
            && (data == other.data)

    /**
     * Severity is added as is; null message or data count as 0.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + severity
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints null for missing message or data.
     */
    override fun toString(): String =
        "GsonFeedbackStateData(key=$key, severity=$severity, message=$message, data=$data)"

}
