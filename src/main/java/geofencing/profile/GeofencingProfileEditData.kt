/*
 * Pairs the add and delete payloads for one geofencing profile edit and compares edits by both
 * payloads.
 */
package geofencing.profile

import pl.solberia.mimetec.domain.cmd.geofencing.add.GeofencingProfileAddData
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDelData

class GeofencingProfileEditData(
    val profileAddData: GeofencingProfileAddData,
    val profileDelData: GeofencingProfileDelData
) {
    /**
     * Computed once at construction from the add payload, and used to check whether the profile is
     * active.
     */
    val profileId: Int = profileAddData.profileData.info.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeofencingProfileEditData) return false

        if (profileAddData != other.profileAddData) return false
        return profileDelData == other.profileDelData
    }

    /**
     * Combines both payload hashes, for example add hash 2 and delete hash 5 give 31*2+5=67.
     * profileId is left out because it derives from the add payload.
     */
    override fun hashCode(): Int {
        var result = profileAddData.hashCode()
        result = 31 * result + profileDelData.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeofencingProfileEditData(profileAddData=$profileAddData, profileDelData=$profileDelData)"
    }

}
