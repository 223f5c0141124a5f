package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.restriction.storage.RestrictionMapper]: builds a new one from the providers of its constructor's arguments. */
class RestrictionMapperProvider(
    private val gsonProvider: Provider<com.google.gson.Gson>,
) : Provider<app.restriction.storage.RestrictionMapper> {
    override fun get(): app.restriction.storage.RestrictionMapper = app.restriction.storage.RestrictionMapper(gsonProvider.get())
}
