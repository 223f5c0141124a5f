/*
 * Gson target that pairs one part's GsonBackupResult with its numeric partId. Gson builds it
 * through the implicit no-arg constructor, so partId stays 0 when the JSON omits it.
 */
package pl.solberia.mimetec.data.backup

import com.google.gson.annotations.SerializedName

internal class GsonBackupPartedResult {

    @SerializedName("result")
    lateinit var result: GsonBackupResult
        private set

    @SerializedName("partId")
    var partId: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GsonBackupPartedResult) return false
        if (result != other.result) return false
        return partId == other.partId
    }

    override fun hashCode(): Int {
        var hash = result.hashCode()
        // With a result hash of 10 and a partId of 3, the hash is 31 * 10 + 3 = 313.
        hash = 31 * hash + partId
        return hash
    }

    override fun toString(): String {
        return "GsonBackupPartedResult(result=$result, partId=$partId)"
    }
}
