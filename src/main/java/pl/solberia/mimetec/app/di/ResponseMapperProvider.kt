package pl.solberia.mimetec.app.di

import app.messenger.bridge.ResponseMapper
import javax.inject.Provider

/** Dagger factory of [ResponseMapper]: builds a new one from the providers of its constructor's arguments. */
internal class ResponseMapperProvider(
) : Provider<ResponseMapper> {
    override fun get(): ResponseMapper = ResponseMapper()
}
