package pl.solberia.mimetec.app.di

import app.kiosk.data.KioskImageStore
import app.services.FileStorage
import javax.inject.Provider
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage

/** Dagger factory of [KioskFileStorage], bound to [KioskImageStore] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class KioskFileStorageProvider(
    private val apiProvider: Provider<FileStorage>,
) : Provider<KioskFileStorage> {
    override fun get(): KioskFileStorage = KioskImageStore(apiProvider.get())
}
