package pl.solberia.mimetec.app.di

import app.kiosk.data.KioskMapper
import com.google.gson.Gson
import javax.inject.Provider

/** Dagger factory of [KioskMapper]: builds a new one from the providers of its constructor's arguments. */
class KioskMapperFactory(
    private val gsonProvider: Provider<Gson>,
) : Provider<KioskMapper> {
    override fun get(): KioskMapper = KioskMapper(gsonProvider.get())
}
