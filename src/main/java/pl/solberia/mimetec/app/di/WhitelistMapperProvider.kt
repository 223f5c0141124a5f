package pl.solberia.mimetec.app.di

import app.connectivity.model.WhitelistMapper
import javax.inject.Provider

/** Dagger factory of [WhitelistMapper], which takes nothing: a new one on each get(). */
class WhitelistMapperProvider : Provider<WhitelistMapper> {
    override fun get(): WhitelistMapper = WhitelistMapper()
}
