package pl.solberia.mimetec.app.di

import app.connectivity.model.WhitelistMapper
import javax.inject.Provider

/**
 * The mapper binding RealmMapperProvider takes for the whitelist repository: a new WhitelistMapper
 * on every call (it holds no state).
 */
class WhitelistMapperProvider : Provider<WhitelistMapper> {

    override fun get(): WhitelistMapper = WhitelistMapper()
}
