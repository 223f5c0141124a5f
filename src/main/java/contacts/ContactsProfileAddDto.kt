package contacts

import profile.model.ProfileDto

/**
 * Pairs a profile with a file path string.
 */
data class ContactsProfileAddDto(val profileData: ProfileDto, val filePath: String)
