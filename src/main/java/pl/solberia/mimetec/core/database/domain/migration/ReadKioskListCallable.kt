package pl.solberia.mimetec.core.database.domain.migration

import migration.LargeRecord
import pl.solberia.mimetec.domain.kiosk.KioskContext
import app.realm.getRealmOrThrow
import java.util.concurrent.Callable

// Branch 0 copies all stored records out of Realm; other branches read the stored kiosk data.
class ReadKioskListCallable(
    val id: Int,
    val `it`: Any
) : Callable<Any?> {
    override fun call(): Any? {
        return when (id) {
            0 -> run {
                // copyFromRealm detaches the records, so they stay readable after use closes the
                // Realm instance.
                getRealmOrThrow().use { realm ->
                    realm.copyFromRealm(realm.where(LargeRecord::class.java).findAll())
                }
            }
            else -> run {
                // Any id other than 0 needs a KioskContext here.
                val kioskContext: KioskContext = `it` as KioskContext
                kioskContext.repo.getData()
            }
        }
    }
}
