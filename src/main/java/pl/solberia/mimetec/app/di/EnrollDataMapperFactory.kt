package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import device.enroll.EnrollDataMapper
import javax.inject.Provider

/** Dagger factory of [EnrollDataMapper]: builds a new one from the providers of its constructor's arguments. */
class EnrollDataMapperFactory(
    private val gsonProvider: Provider<Gson>,
) : Provider<EnrollDataMapper> {
    override fun get(): EnrollDataMapper = EnrollDataMapper(gsonProvider.get())
}
