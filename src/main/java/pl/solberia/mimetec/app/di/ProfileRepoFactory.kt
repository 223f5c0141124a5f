/*
 * Builds a WallpaperRepositoryImpl from a key-value store, a profile repository and a wallpaper
 * profile parser, reading each of the three providers once per get() and returning a new
 * repository every time.
 */
package pl.solberia.mimetec.app.di


import pl.solberia.mimetec.device.knox.KnoxModule
import app.repository.KeyValueStore
import app.repository.ProfileRepository
import app.wallpaper.WallpaperProfileParser
import app.wallpaper.WallpaperRepositoryImpl
import javax.inject.Provider

class ProfileRepoFactory(
    @JvmField val module: KnoxModule,
    prefsLocalDaoProvider: KeyValueStoreFactory,
    profileDaoProvider: ProfileRepositoryFactory,
    mapperProvider: WallpaperProfileParserFactory,
) : Provider<Any> {
    /**
     * The constructor takes the concrete factory classes but keeps them as typed providers, so
     * each factory must implement Provider of the stored type.
     */
    @JvmField
    val prefsLocalDaoProvider: Provider<KeyValueStore> = prefsLocalDaoProvider

    @JvmField
    val profileDaoProvider: Provider<ProfileRepository> = profileDaoProvider

    @JvmField
    val mapperProvider: Provider<WallpaperProfileParser> = mapperProvider

    override fun get(): Any {
        val prefsLocalDao = prefsLocalDaoProvider.get()
        val profileDao = profileDaoProvider.get()
        val mapper = mapperProvider.get()
        return WallpaperRepositoryImpl(
            prefsLocalDao = prefsLocalDao,
            profileDao = profileDao,
            mapper = mapper,
        )
    }
}
