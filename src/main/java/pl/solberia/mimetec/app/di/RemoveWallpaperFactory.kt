/*
 * Chooses a wallpaper remover from the stored registration type on each get call: the Knox variant
 * for KNOX_MDM registrations and the default remover for every other type.
 */
package pl.solberia.mimetec.app.di


import pl.solberia.mimetec.device.knox.KnoxModule
import javax.inject.Provider
import app.knox.KnoxFacade
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.wallpaper.DefaultWallpaperRemover
import pl.solberia.mimetec.domain.wallpaper.RemoveWallpaperProfileKnox
import pl.solberia.mimetec.domain.wallpaper.WallpaperHelper

class RemoveWallpaperFactory(
    private val module: KnoxModule,
    private val regTypeProvider: Provider<SolberiaRepositoryHolder>,
    private val knoxApiProvider: Provider<KnoxFacade>,
    private val helperProvider: Provider<WallpaperHelper>
) : Provider<Any> {
    override fun get(): Any {
        val regType = regTypeProvider.get()
        val knoxApi = knoxApiProvider.get()
        val helper = helperProvider.get()
        // The registration type is read on every call rather than cached here, and all three
        // providers are resolved before the check, although only the Knox branch uses knoxApi.
        return when (regType.repo.getRegistrationType()) {
            RegType.KNOX_MDM -> RemoveWallpaperProfileKnox(helper, knoxApi)
            else -> DefaultWallpaperRemover(helper)
        }
    }
}
