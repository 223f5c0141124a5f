package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import javax.inject.Provider
import pl.solberia.mimetec.data.location.LocationJsonMapper
import pl.solberia.mimetec.domain.cmd.location.LocationLabelResolver

/** Dagger factory of [LocationLabelResolver], bound to [LocationJsonMapper] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class LocationMapperProvider(
    private val gsonProvider: Provider<Gson>,
) : Provider<LocationLabelResolver> {
    override fun get(): LocationLabelResolver = LocationJsonMapper(gsonProvider.get())
}
