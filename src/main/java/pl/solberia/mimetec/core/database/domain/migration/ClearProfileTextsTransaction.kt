/*
 * Removes all stored ProfileTextEntity objects as one transaction body passed to
 * executeTransaction.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import app.location3.ProfileTextEntity

object ClearProfileTextsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, ProfileTextEntity::class.java, "this.where(T::class.java)")
    }
}
