/*
 * Realm transaction that sets the last checksum on the profile entity with pk 0, and does nothing
 * when that entity is absent.
 */
package app.profile

import io.realm.Realm

class SetLastChecksumTransaction(private val checksum: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(RealmProfileEntity::class.java).equalTo("pk", 0).findFirst().let { profile ->
            profile?.setLastChecksum(checksum)
        }
    }
}
