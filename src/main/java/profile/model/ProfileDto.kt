package profile.model

/**
 * payload may be null; info is always present.
 */
data class ProfileDto(val info :ProfileInfoDto, val payload: String?)
