/*
 * Writes one ManagedConfigCerts into Realm as a transaction, converting each domain alias into a
 * RealmCertAlias.
 */
package pl.solberia.mimetec.data.application.configuration

import io.realm.Realm
import io.realm.RealmList
import pl.solberia.mimetec.domain.application.configuration.ManagedConfigCerts

class SaveConfigTransaction(private val data: ManagedConfigCerts) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val packageName = data.packageName
        val aliases = RealmList(*data.aliases.map {
            RealmCertAlias(it.alias, it.configEntryUUID, it.certificateUUID)
        }.toTypedArray())

        // insertOrUpdate overwrites any row with the same packageName, so its alias list becomes
        // exactly data.aliases.
        realm.insertOrUpdate(RealmAppConfig(aliases, packageName, data.bearerUUID))
    }
}
