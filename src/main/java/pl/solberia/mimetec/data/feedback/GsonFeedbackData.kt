/*
 * Holds a package name and its list of feedback states, with value-based equality.
 */
package pl.solberia.mimetec.data.feedback

import com.google.gson.annotations.SerializedName

class GsonFeedbackData(
    @SerializedName("packageName") private val packageName: String,
    @SerializedName("states") private val states: ArrayList<GsonFeedbackStateData>,
) {

    /**
     * The states lists are equal only when they have the same length and pairwise equal elements
     * in the same order, using GsonFeedbackStateData.equals.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GsonFeedbackData
            && (packageName == other.packageName)
            && (states == other.states)

    /**
     * Consistent with equals, since ArrayList hashCode is built from each element's hashCode.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + states.hashCode()
        return result
    }

    override fun toString(): String = "GsonFeedbackData(packageName=$packageName, states=$states)"

}
