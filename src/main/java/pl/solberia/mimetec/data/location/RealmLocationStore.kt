/*
 * Keeps a list of strings in one Realm record with primary key 1. Each call opens a Realm instance
 * and closes it through use.
 */
package pl.solberia.mimetec.data.location

import app.location3.ItemListEntity
import app.command.RealmSource
import util.toStringList
import restrictions.RestrictionRepo
import app.storage3.ApplicationTransaction

class RealmLocationStore(private val realmApi: RealmSource) : RestrictionRepo {
    override fun clear() {
        realmApi.realm.use {
            it.executeTransaction(LocationDeleteTransaction())
        }
    }

    override fun save(packages: List<String>) {
        realmApi.realm.use {
            // Writes under the same key 1 that load reads back.
            it.executeTransaction(ApplicationTransaction(1, packages))
        }
    }

    override fun load(): ArrayList<String>? {
        return realmApi.realm.use {
            // Copies the record out of Realm before use closes the instance, so the list stays
            // readable afterwards. Returns null when no record exists, and a record with null
            // items throws.
            it.where(ItemListEntity::class.java).equalTo("pk", 1).findFirst()?.let { item ->
                ArrayList(it.copyFromRealm(item).items!!.toStringList())
            }
        }
    }

}
