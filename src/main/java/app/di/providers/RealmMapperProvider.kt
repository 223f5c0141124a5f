package app.di.providers


import kiosk.KioskModule
import app.kiosk.data.RealmKioskStore
import app.kiosk.data.KioskMapper as RealmMapper
import javax.inject.Provider as a_2
import app.command.RealmSource

class RealmMapperProvider(
    private val module: KioskModule,
    private val realmApiProvider: a_2<RealmSource>,
    private val mapperProvider: a_2<RealmMapper>,
) : a_2<RealmKioskStore> {
    /**
     * This yields a RealmKioskStore, built from the source and the mapper; module is unused.
     */
    override fun get(): RealmKioskStore = RealmKioskStore(
        realmApiProvider.get(),
        mapperProvider.get(),
    )
}
