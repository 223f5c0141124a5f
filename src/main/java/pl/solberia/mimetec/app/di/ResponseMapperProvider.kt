package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.messenger.bridge.ResponseMapper]: builds a new one from the providers of its constructor's arguments. */
internal class ResponseMapperProvider(
) : Provider<app.messenger.bridge.ResponseMapper> {
    override fun get(): app.messenger.bridge.ResponseMapper = app.messenger.bridge.ResponseMapper()
}
