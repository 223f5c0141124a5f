/*
 * Builds a RealmKioskStore from a RealmSource and the kiosk mapper, imported as RealmMapper.
 * KioskLoginContextProvider takes this class as its store provider.
 */
package app.di.providers


import kiosk.KioskModule
import app.kiosk.data.RealmKioskStore
import app.kiosk.data.KioskMapper as RealmMapper
import javax.inject.Provider
import app.command.RealmSource

class RealmMapperProvider(
    private val module: KioskModule,
    private val realmApiProvider: Provider<RealmSource>,
    private val mapperProvider: Provider<RealmMapper>,
) : Provider<RealmKioskStore> {
    override fun get(): RealmKioskStore = RealmKioskStore(
        realmApiProvider.get(),
        mapperProvider.get(),
    )
}
