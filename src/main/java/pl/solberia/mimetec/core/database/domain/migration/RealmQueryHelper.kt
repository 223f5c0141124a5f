package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import io.realm.RealmModel

/**
 * deleteAllFromRealm needs an open write transaction, and every caller here is a
 * Realm.Transaction.
 */
object RealmQueryHelper {
    // Deletes every stored object of the given class; `message` is only the null-check message of the query.
    inline fun <reified T: RealmModel> deleteAll(realm: Realm, clazz: Class<T>, message: String) = realm
        .where(clazz)
        .findAll()
        .deleteAllFromRealm()
}
