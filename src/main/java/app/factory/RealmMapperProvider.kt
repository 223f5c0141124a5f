package app.factory

import app.command.RealmSource
import app.connectivity.model.WhitelistMapper
import app.connectivity.model.WhitelistRepository
import pl.solberia.mimetec.app.di.WhitelistMapperProvider
import javax.inject.Provider as a_2

class RealmMapperProvider(
    private val module: ApnFetchSource,
    private val realmApiProvider: a_2<RealmSource>,
    mapperProvider: WhitelistMapperProvider
) : a_2<WhitelistRepository> {
    /**
     * Typed as a_2<WhitelistMapper>, so WhitelistMapperProvider must be one for this to compile.
     * get() then needs no cast.
     */
    private val mapperProvider: a_2<WhitelistMapper> = mapperProvider

    override fun get(): WhitelistRepository {
        val realmApi = realmApiProvider.get()
        val mapper = mapperProvider.get()
        return WhitelistRepository(realmApi, mapper)
    }
}
