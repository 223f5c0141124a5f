package profile.model

/**
 * payload may be null; info is always present.
 */
data class ProfileDto(val info :ProfileInfoDto, val payload: String?) {
    // The callers' other names for info.
    val profile: ProfileInfoDto get() = info
    val profileInfo: ProfileInfoDto get() = info
    val id: ProfileInfoDto get() = info
}
