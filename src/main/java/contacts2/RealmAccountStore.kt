/*
 * Stores, reads and deletes contact records in Realm; each call opens a Realm from the source and
 * closes it when done.
 */
package contacts2

import app.command.RealmSource
import contacts.ContactsRepository

internal class RealmAccountStore(private val realmApi: RealmSource) : ContactsRepository {
    override fun saveProfile(id: Long, name: String) {
        realmApi.realm.use {
            it.executeTransaction(CreateContactTransaction(id, name))
        }
    }

    override fun loadProfile(accountName: String): ArrayList<Long> {
        return realmApi.realm.use {
            // Ids are copied into an ArrayList before use closes the Realm; a matching record with
            // a null longValue throws NullPointerException.
            it.where(ContactEntity::class.java).equalTo("textValue", accountName).findAll().mapTo(ArrayList()) {
                it.longValue!!
            }
        }
    }

    override fun remove(accountName: String) {
        realmApi.realm.use {
            it.executeTransaction(DeleteContactTransaction(accountName))
        }
    }
}
