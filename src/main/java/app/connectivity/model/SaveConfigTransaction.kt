/*
 * Realm transaction writing the given WhitelistConfig graph through insertOrUpdate.
 */
package app.connectivity.model

import io.realm.Realm

class SaveConfigTransaction(
    private val config: WhitelistConfig
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(config)
    }

}
