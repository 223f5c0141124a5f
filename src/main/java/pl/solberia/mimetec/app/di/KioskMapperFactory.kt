package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.kiosk.data.KioskMapper]: builds a new one from the providers of its constructor's arguments. */
class KioskMapperFactory(
    private val gsonProvider: Provider<com.google.gson.Gson>,
) : Provider<app.kiosk.data.KioskMapper> {
    override fun get(): app.kiosk.data.KioskMapper = app.kiosk.data.KioskMapper(gsonProvider.get())
}
