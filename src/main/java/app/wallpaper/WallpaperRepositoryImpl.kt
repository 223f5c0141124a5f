/*
 * Stores wallpaper state: the profile comes from the ProfileRepository and a single boolean flag
 * from the KeyValueStore.
 */
package app.wallpaper

import app.repository.KeyValueStore
import app.repository.ProfileRepository
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import pl.solberia.mimetec.domain.wallpaper.WallpaperRepository
import pl.solberia.mimetec.domain.wallpaper.WallpaperType

class WallpaperRepositoryImpl(private val prefsLocalDao: KeyValueStore,
                              private val profileDao: ProfileRepository,
                              private val mapper: WallpaperProfileParser
                              ) : WallpaperRepository{

    /**
     * Recomputed on each read from the first WALLPAPER profile; null when none exists, and a
     * stored profile must have a non-null payload or !! throws.
     */
    override val profileData: WallpaperProfileData?
        get() {
            return profileDao.getProfilesOfType(ProfileType.WALLPAPER).firstOrNull()?.let {
                mapper.parse(it.payload!!)
            }
        }

    /**
     * Both setters write the same key, so the last call decides: home sets true, lock sets false.
     */
    override fun setHomeImage(type: WallpaperType) {

        prefsLocalDao.putBoolean("wallpaperApplied", true)
    }

    override fun setLockImage(type: WallpaperType) {
        prefsLocalDao.putBoolean("wallpaperApplied", false)
    }

}
