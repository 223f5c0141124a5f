package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

import pl.solberia.mimetec.data.pelletia.GsonPelleTiaData

/**
 * A missing threshold leaves 0, and a missing action or pelleTia stays null.
 */
class GsonInactivePolicyData {

    /** period of inactivity */

    @SerializedName("threshold")
    var threshold: Long = 0

    @SerializedName("action")
    var action: String? = null

    @SerializedName("pelleTia")
    var pelleTia: GsonPelleTiaData? = null

}
