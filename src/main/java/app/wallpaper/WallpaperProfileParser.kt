/*
 * Turns a wallpaper profile JSON string into WallpaperProfileData using Gson;
 * WallpaperRepositoryImpl calls it on stored profile payloads.
 */
package app.wallpaper

import com.google.gson.Gson
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.wallpaper.GsonWallpaperProfileData
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class WallpaperProfileParser(val gson: Gson) {

    fun parse(data: String): WallpaperProfileData {
        // Malformed JSON makes Gson throw, so parse returns nothing in that case.
        val gsonWrapper: GsonWallpaperProfileData = gson.fromJson(data, GsonWallpaperProfileData::class.java)
        val profileInfoDto = ProfileInfoDto(
            gsonWrapper.profileId,
            gsonWrapper.profileName,
            ProfileType.fromValue(gsonWrapper.profileType),
            null
        )
        // The raw JSON string itself is kept as the payload, so a parsed profile carries its
        // source text.
        val profileDto = ProfileDto(info = profileInfoDto, payload = data)
        return WallpaperProfileData(
            profileData = profileDto,
            homeImage = gsonWrapper.homeImage?.takeIf { it.isNotBlank() },
            lockImage = gsonWrapper.lockImage?.takeIf { it.isNotBlank() },
            scaleImage = gsonWrapper.scaleImage ?: false
        )
    }



}
