/*
 * Reads and writes per-application certificate configuration through Realm, mapping between the
 * domain ManagedConfigCerts and the RealmAppConfig and RealmCertAlias rows. Writes run as
 * transaction objects. Reads query by packageName and copy the result out before the realm closes.
 * Each call opens the realm from realmApi and closes it through use.
 */
package pl.solberia.mimetec.data.application.configuration

import app.command.RealmSource
import pl.solberia.mimetec.domain.application.configuration.AppConfigurationCertificateAlias
import pl.solberia.mimetec.domain.application.configuration.ManagedConfigCerts
import pl.solberia.mimetec.domain.application.configuration.ManagedConfigDao

class RealmManagedConfigDao(val realmApi: RealmSource) : ManagedConfigDao {
    override fun save(data: ManagedConfigCerts) {
        realmApi.realm.use {
            it.executeTransaction(SaveConfigTransaction(data))
        }
    }

    override fun findByPackageName(packageName: String): ManagedConfigCerts? {
        return realmApi.realm.use { realm ->
            realm.where(RealmAppConfig::class.java).apply {
                equalTo("packageName", packageName)
            }.findFirst()?.let {
                // copyFromRealm detaches the object so its fields stay readable after use closes
                // the realm.
                realm.copyFromRealm(it)
            }
        }?.run {
            // A row missing its packageName or label maps to null, as if it were not found.
            val packageName = this.packageName ?: return@run null
            val bearerUUID = this.label ?: return@run null

            val certificateAliases = this.aliases?.mapNotNull {
                // Entries with a null alias are dropped, while a null path or password becomes an
                // empty string.
                val certificateUUID = it.alias ?: return@mapNotNull null
                AppConfigurationCertificateAlias(
                    configEntryUUID = it.path ?: "",
                    certificateUUID = it.password ?: "",
                    alias = certificateUUID
                )
            }?.toList() ?: emptyList()
            ManagedConfigCerts(
                packageName = packageName,
                bearerUUID = bearerUUID,
                aliases = certificateAliases
            )
        }
    }

    override fun removeCertAlias(packageName: String, alias: AppConfigurationCertificateAlias) {
        realmApi.realm.use {
            it.executeTransaction(RemoveCertAliasTransaction(packageName, alias))
        }
    }
}
