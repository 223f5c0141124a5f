package app.realm

import io.realm.Realm
import io.realm.RealmModel

/**
 * Deletes every stored object of the given class inside one transaction.
 */
class ClassDeleteTransaction<T : RealmModel>(private val clazz: Class<T>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(clazz).findAll().deleteAllFromRealm()
    }
}
