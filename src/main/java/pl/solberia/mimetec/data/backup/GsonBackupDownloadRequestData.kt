/*
 * Gson target for a backup download request that pairs a backup uuid with a destination path. Both
 * fields are lateinit with private setters, so only Gson's reflection fills them. equals, hashCode
 * and toString read both fields and throw if either was missing from the JSON.
 */
package pl.solberia.mimetec.data.backup

import com.google.gson.annotations.SerializedName

internal class GsonBackupDownloadRequestData {

    @SerializedName("destinationPath")
    lateinit var destinationPath: String
        private set

    @SerializedName("uuid")
    lateinit var uuid: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GsonBackupDownloadRequestData) return false
        if (uuid != other.uuid) return false
        if (destinationPath != other.destinationPath) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        // With a uuid hash of 1 and a path hash of 2, this gives 31 * 1 + 2 = 33.
        result = 31 * result + destinationPath.hashCode()
        return result
    }

    override fun toString(): String {
        return "GsonBackupDownloadRequestData(uuid=$uuid, destinationPath=$destinationPath)"
    }
}
