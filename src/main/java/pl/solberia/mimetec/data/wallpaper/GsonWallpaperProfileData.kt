/*
 * Describes a wallpaper profile for Gson. profileId, profileName and profileType are required,
 * while homeImage, lockImage and scaleImage are nullable and default to null.
 */
package pl.solberia.mimetec.data.wallpaper

import com.google.gson.annotations.SerializedName

data class GsonWallpaperProfileData(
    @SerializedName("profileId")
    val profileId: Int,
    @SerializedName("profileName")
    val profileName: String,
    @SerializedName("profileType")
    val profileType: Int,
    @SerializedName("homeImage")
    val homeImage: String? = null,
    @SerializedName("lockImage")
    val lockImage: String? = null,
    @SerializedName("scaleImage")
    val scaleImage: Boolean? = null,
)
