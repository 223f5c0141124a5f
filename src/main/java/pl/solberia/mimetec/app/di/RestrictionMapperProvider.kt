package pl.solberia.mimetec.app.di

import app.restriction.storage.RestrictionMapper
import com.google.gson.Gson
import javax.inject.Provider

/** Dagger factory of [RestrictionMapper]: builds a new one from the providers of its constructor's arguments. */
class RestrictionMapperProvider(
    private val gsonProvider: Provider<Gson>,
) : Provider<RestrictionMapper> {
    override fun get(): RestrictionMapper = RestrictionMapper(gsonProvider.get())
}
