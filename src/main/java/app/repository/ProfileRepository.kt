/*
 * Declares profile storage keyed by an Int id together with a ProfileType, and tracks one or more
 * ProfileSource values per profile. Reads return ProfileDto, while writes and source changes take
 * ProfileInfoDto.
 */
package app.repository

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import profile.model.ProfileStatusDto

interface ProfileRepository {
    /**
     * getProfile and getProfilesByType may return null, but getProfilesOfType always returns a
     * list.
     */
    fun getProfile(profileId: Int, type: ProfileType): ProfileDto?

    fun getProfilesByType(type: ProfileType): ArrayList<ProfileDto>?

    fun getProfilesOfType(type: ProfileType): ArrayList<ProfileDto>

    /**
     * Removes by the whole ProfileDto, while removeProfile removes by id and type.
     */
    fun removeProfileRecord(profile: ProfileDto)

    /**
     * Looks up a source by type alone, while getSourcesFor and the set, replace and update methods
     * act on a ProfileInfoDto.
     */
    fun getSource(profileType: ProfileType): ProfileSource?

    fun replaceSource(profile: ProfileInfoDto, oldSource: ProfileSource)

    fun removeProfile(profileId: Int, profileType: ProfileType)

    fun addProfile(info: ProfileInfoDto)

    /**
     * overwrite is passed by the caller on every save.
     */
    fun saveProfile(overwrite: Boolean, profile: ProfileInfoDto, source: ProfileSource)

    fun getSourcesFor(profile: ProfileInfoDto): ArrayList<ProfileSource>?

    fun setProfileSource(profile: ProfileInfoDto, source: ProfileSource)

    fun hasProfileType(type: ProfileType): Boolean

    fun updateProfileSource(profile: ProfileInfoDto, newSource: ProfileSource)

    fun isActive(profileId: Int, profileType: ProfileType): Boolean

    fun clearType(profileType: ProfileType)

    /**
     * Returns ProfileStatusDto records rather than ProfileDto.
     */
    fun getAllProfiles(): ArrayList<ProfileStatusDto>
}
