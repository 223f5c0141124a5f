/*
 * Realm transaction that stores an administrator status as the only AdminStatusRealmEntity,
 * copying its application list into the entity's tags.
 */
package app.administrator.realm

import io.realm.Realm
import io.realm.RealmList
import pl.solberia.mimetec.domain.administrator.AdminStatusData

class SaveAdminStatusTransaction(
    private val repository: AdminStatusRealmRepository,
    private val adminStatus: AdminStatusData
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        with(repository.mapper) {
            val adminStatusRealmEntity = AdminStatusRealmEntity(RealmList(*adminStatus.adminApplications.toTypedArray()))
            // Deleting every existing entity first leaves exactly one after the insert, so the
            // repository's findFirst reads this status; both steps commit or roll back together.
            realm.delete(AdminStatusRealmEntity::class.java)
            realm.insert(adminStatusRealmEntity)
        }
    }
}
