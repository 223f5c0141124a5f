/*
 * Gson-read pair of an id list and a string value, both null when absent.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

class GsonSpecialType {
    @SerializedName("ids")
    var ids: List<String>? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set
}
