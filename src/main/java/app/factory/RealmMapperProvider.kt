package app.factory

import app.command.RealmSource
import app.connectivity.model.WhitelistMapper
import app.connectivity.model.WhitelistRepository
import pl.solberia.mimetec.app.di.WhitelistMapperProvider
import javax.inject.Provider

class RealmMapperProvider(
    private val module: ApnFetchSource,
    private val realmApiProvider: Provider<RealmSource>,
    mapperProvider: WhitelistMapperProvider
) : Provider<WhitelistRepository> {
    /**
     * Typed as Provider<WhitelistMapper>, so WhitelistMapperProvider must be one for this to compile.
     * get() then needs no cast.
     */
    private val mapperProvider: Provider<WhitelistMapper> = mapperProvider

    override fun get(): WhitelistRepository {
        val realmApi = realmApiProvider.get()
        val mapper = mapperProvider.get()
        return WhitelistRepository(realmApi, mapper)
    }
}
