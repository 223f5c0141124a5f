/*
 * Builds one of two objects, chosen by caseId, from three generic providers. Case 0 builds a
 * WallpaperProfileSet from a ProfileRepository, a WallpaperProfileDel and a WallpaperProfileAdd.
 * Any other case builds a RestrictionHandlers from a SuspendHandlerContext, a RestrictionHandler
 * and a RestrictionContext.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileAdd
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileDel
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileSet
import javax.inject.Provider
import app.repository.ProfileRepository
import restrictions.RestrictionContext
import restrictions.RestrictionHandler
import restrictions.RestrictionHandlers
import restrictions.SuspendHandlerContext

class WallpaperAndRestrictionsProvider(
  val module: Any?,
  val solberiaConfigPrefProvider: Provider<*>,
  val solberiaConfigRepositoryProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val caseId: Int,
) : Provider<Any> {
  /**
   * The same three providers must yield different types for each case, so each instance matches
   * the case it was created with. A mismatched value throws ClassCastException.
   */
  override fun get(): Any = when(caseId) {
    0 -> WallpaperProfileSet((solberiaConfigPrefProvider.get() as ProfileRepository), (solberiaConfigRepositoryProvider.get() as WallpaperProfileDel), (secondProvider.get() as WallpaperProfileAdd))
    else -> RestrictionHandlers((solberiaConfigPrefProvider.get() as SuspendHandlerContext), (solberiaConfigRepositoryProvider.get() as RestrictionHandler), (secondProvider.get() as RestrictionContext))
  }
}
