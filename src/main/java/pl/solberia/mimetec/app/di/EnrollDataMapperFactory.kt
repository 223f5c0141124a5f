package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [device.enroll.EnrollDataMapper]: builds a new one from the providers of its constructor's arguments. */
class EnrollDataMapperFactory(
    private val gsonProvider: Provider<com.google.gson.Gson>,
) : Provider<device.enroll.EnrollDataMapper> {
    override fun get(): device.enroll.EnrollDataMapper = device.enroll.EnrollDataMapper(gsonProvider.get())
}
