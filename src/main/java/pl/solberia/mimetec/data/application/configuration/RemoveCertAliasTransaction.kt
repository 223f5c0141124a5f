/*
 * Inside a Realm write transaction, deletes every alias entry of one application's config whose
 * alias string equals alias.alias.
 */
package pl.solberia.mimetec.data.application.configuration

import io.realm.Realm
import pl.solberia.mimetec.domain.application.configuration.AppConfigurationCertificateAlias

class RemoveCertAliasTransaction(private val packageName: String, private val alias: AppConfigurationCertificateAlias) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(RealmAppConfig::class.java).apply {
            equalTo("packageName", packageName)
        }.findFirst()?.let {
            // The other alias fields are not compared, and with no matching config row nothing
            // changes.
            it.aliases?.removeAll { itAlias -> itAlias.alias == alias.alias }
        }
    }
}
