/*
 * Pairs a profile with optional home and lock image strings and a scaling flag; profileId is read
 * from the profile's info at construction.
 */
package pl.solberia.mimetec.domain.wallpaper

import profile.model.ProfileDto

data class WallpaperProfileData(
    val profileData: ProfileDto,
    val homeImage: String?,
    val lockImage: String?,
    val scaleImage: Boolean
) {
    val profileId = profileData.info.id
}
