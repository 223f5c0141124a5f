/*
 * Holds optional blacklist and whitelist string lists read by Gson; the setters are private, so
 * only reflection fills them.
 */
package pl.solberia.mimetec.data.application.restriction

import com.google.gson.annotations.SerializedName

class GsonSpecificRestrictionData {
    @SerializedName("blacklist")
    var blacklist: List<String>? = null
        private set

    @SerializedName("whitelist")
    var whitelist: List<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GsonSpecificRestrictionData) {
            return false
        }
        // List equality compares elements in order, and null never equals an empty list.
        if (blacklist != other.blacklist) {
            return false
        }
        if (whitelist != other.whitelist) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, a null blacklist with an empty whitelist gives 0*31+1 = 1, and the swapped
        // case gives 1*31+0 = 31.
        val result = (blacklist?.hashCode() ?: 0) * 31
        return result + (whitelist?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "GsonSpecificRestrictionData(blacklist=$blacklist, whitelist=$whitelist)"
}
