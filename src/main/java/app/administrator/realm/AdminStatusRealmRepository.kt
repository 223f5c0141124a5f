/*
 * Reads and writes the single stored administrator status in Realm, opening a realm from
 * RealmSource for each call and closing it with use. Writes go through SaveAdminStatusTransaction,
 * which replaces any existing record.
 */
package app.administrator.realm

import adminstatus.AdminStatusMapper
import app.command.RealmSource
import pl.solberia.mimetec.domain.administrator.AdminStatusData
import pl.solberia.mimetec.domain.administrator.AdminStatusRepository

class AdminStatusRealmRepository(
    private val realmApi: RealmSource,
    val mapper: AdminStatusMapper
) : AdminStatusRepository {

    /**
     * copyFromRealm detaches the first entity so its tags stay readable after use closes the
     * realm; with nothing stored the result is null, and a stored entity with null tags throws at
     * the !! below.
     */
    override fun getAdminStatus(): AdminStatusData? =
        realmApi.realm.use { realm ->
            realm.where(AdminStatusRealmEntity::class.java).findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
            ?.let {
                with(mapper) {
                    AdminStatusData(
                        it.tags!!
                    )
                }
            }

    /**
     * executeTransaction blocks until SaveAdminStatusTransaction commits, and use closes the realm
     * even if it throws.
     */
    override fun setAdminStatus(data: AdminStatusData) {
        realmApi.realm.use { realm ->
            realm.executeTransaction(SaveAdminStatusTransaction(this, data))
        }
    }
}
