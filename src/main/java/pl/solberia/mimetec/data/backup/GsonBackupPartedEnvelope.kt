/*
 * Gson target for a parted backup result: the backup uuid plus one GsonBackupPartedResult per
 * part. Equality and hash cover both fields and compare parts as a list, so the same parts in a
 * different order count as unequal. All three overridden members need both fields set.
 */
package pl.solberia.mimetec.data.backup

import com.google.gson.annotations.SerializedName

internal class GsonBackupPartedEnvelope {

    @SerializedName("parts")
    lateinit var parts: List<GsonBackupPartedResult>
        private set

    @SerializedName("uuid")
    lateinit var uuid: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GsonBackupPartedEnvelope) return false
        if (uuid != other.uuid) return false
        if (parts != other.parts) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + parts.hashCode()
        return result
    }

    override fun toString(): String {
        return "GsonBackupPartedEnvelope(uuid=$uuid, parts=$parts)"
    }
}
