/*
 * Holds restriction lists for the device and container scopes, filled by Gson from JSON. Either
 * scope stays null when its key is absent, and the private setters leave reflection as the only
 * writer.
 */
package pl.solberia.mimetec.data.application.restriction

import com.google.gson.annotations.SerializedName

class GsonAppRestrictionData {
    @SerializedName("device")
    var deviceData: GsonSpecificRestrictionData? = null
        private set

    /**
     * Reading accepts either the container or the knox key, while writing always emits container.
     */
    @SerializedName(value = "container", alternate = ["knox"])
    var containerData: GsonSpecificRestrictionData? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GsonAppRestrictionData) {
            return false
        }
        if (deviceData != other.deviceData) {
            return false
        }
        if (containerData != other.containerData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null scope counts as 0. Two null scopes hash to 0, and a device scope alone hashes to
        // 31 times its own hash.
        val result = (deviceData?.hashCode() ?: 0) * 31
        return result + (containerData?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "GsonAppRestrictionData(deviceData=$deviceData, containerData=$containerData)"
}
