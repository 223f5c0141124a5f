/*
 * Groups the handlers that remove wallpaper files and kiosk images for profiles.
 */
package profile.apply

import pl.solberia.mimetec.domain.kiosk.KioskProfileHandler
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfile

class RemoveProfileFiles(val removeWallpaperFiles: WallpaperProfile, val removeKioskImages: KioskProfileHandler)
