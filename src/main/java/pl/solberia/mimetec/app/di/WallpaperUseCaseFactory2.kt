/*
 * Builds one of three objects chosen by caseIndex: RemoveProfileFiles, a PasswordStatusRepository
 * or ApplyWallpaperProfileKnox. Each comes from the two generic providers, cast to the types its
 * constructor takes. The result is returned as Any, so callers cast it back.
 */
package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.knox.KnoxFacade
import app.repository.KeyValueStore
import javax.inject.Provider
import password.status.PasswordStatusRepository
import pl.solberia.mimetec.domain.kiosk.KioskProfileHandler
import pl.solberia.mimetec.domain.wallpaper.ApplyWallpaperProfileKnox
import pl.solberia.mimetec.domain.wallpaper.WallpaperHelper
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfile
import profile.apply.RemoveProfileFiles

class WallpaperUseCaseFactory2(val module: Any, val firstProvider: Provider<Any>, val secondProvider: Provider<Any>, val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when(caseIndex) {
            0 -> {
                val wallpaperProfile = firstProvider.get() as WallpaperProfile
                val handler = secondProvider.get() as KioskProfileHandler
                RemoveProfileFiles(wallpaperProfile, handler)
            }
            1 -> {
                val realmSource = firstProvider.get() as RealmSource
                val localDao = secondProvider.get() as KeyValueStore
                PasswordStatusRepository(realmSource, localDao)
            }
            else -> {
                // Every caseIndex other than 0 and 1, negative ones included, falls through to the
                // Knox wallpaper case.
                val wallpaperHelper = firstProvider.get() as WallpaperHelper
                val knoxApi = secondProvider.get() as KnoxFacade
                ApplyWallpaperProfileKnox(wallpaperHelper, knoxApi)
            }
        }
    }
}
