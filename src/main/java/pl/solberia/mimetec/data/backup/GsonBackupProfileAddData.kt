/*
 * Gson target for adding a backup profile: a numeric id and type, an optional name and a nested
 * GsonBackupProfileData. The private setters leave Gson's reflection as the only writer. Because
 * profileData is lateinit, equals, hashCode and toString throw if the JSON lacked it.
 */
package pl.solberia.mimetec.data.backup

import com.google.gson.annotations.SerializedName

// Class stores new backup profile data
class GsonBackupProfileAddData {

    @SerializedName("profileId")
    var profileId: Int = 0
        private set

    @SerializedName("profileName")
    var profileName: String? = null
        private set

    @SerializedName("profileType")
    var profileType: Int = 0
        private set

    @SerializedName("profileData")
    lateinit var profileData: GsonBackupProfileData
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GsonBackupProfileAddData) return false
        if (profileId != other.profileId) return false
        if (profileName != other.profileName) return false
        if (profileType != other.profileType) return false
        if (profileData != other.profileData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = profileId
        // A null name contributes 0.
        result = 31 * result + (profileName?.hashCode() ?: 0)
        result = 31 * result + profileType
        result = 31 * result + profileData.hashCode()
        // Example: id 2, a null name, type 1 and a data hash of 5 give ((2 * 31 + 0) * 31 + 1) *
        // 31 + 5 = 59618.
        return result
    }

    override fun toString(): String {
        return "GsonBackupProfileAddData(profileId=$profileId, profileName=$profileName, " +
            "profileType=$profileType, profileData=$profileData)"
    }
}
