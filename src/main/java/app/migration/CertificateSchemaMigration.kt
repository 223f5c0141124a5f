/*
 * Moves certificate data from the old RealmCertificateAlias and RealmCertificateData classes into
 * RealmCertificateBindingData, then makes other schema changes for device management, kiosk,
 * security and application data. The order matters: binding fields and the certificateUUID rename
 * come first, then old aliases and config alias entries are copied into bindings, then incomplete
 * bindings are deleted, and only then are the old classes removed. Existing classes are fetched
 * with !!, so any missing class throws.
 */
package app.migration

import app.support.ApnDataSource
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.RestrictionTypeMigration

class CertificateSchemaMigration(
    private val realm: DynamicRealm
) {
    private val classInt = Int::class.java
    private val classString = String::class.java

    fun migrate() {
        val realmSchema = realm.schema

        val attrsPrimaryKey = arrayOf(FieldAttribute.PRIMARY_KEY)

        val attrPrimaryKey = FieldAttribute.PRIMARY_KEY

        realmSchema.get("RealmApplicationData")!!.removeField("destination")

        realmSchema.get("RealmCertificateBindingData")!!.run {
            addField("alias", classString)
            addField("type", classString)
        }

        realmSchema.get("RealmAppConfigurationCertificateAlias")!!.run {
            addField("configEntryUUID", classString)
            // Later queries read certificateUUID, so this rename must come before them.
            renameField("id", "certificateUUID")
            transform(CertificateAliasMigration())
        }

        // Copies each old alias's alias text into every binding whose certificateId equals that
        // alias's profileUuid.
        realm.where("RealmCertificateAlias").findAll().forEach {
            realm.where("RealmCertificateBindingData")
                .equalTo("certificateId", it.getString("profileUuid"))
                .findAll()
                .forEach { binding ->
                    binding.setString("alias", it.getString("alias"))
                    // A certType of 1 gives "cert"; any other value, such as 0 or 2, gives "p12".
                    binding.setString("type", if (it.getInt("certType") == 1) "cert" else "p12")
                }
        }

        realm.where("RealmManagedConfigCertData").findAll().forEach {
            // Keeps only the aliasesData entries whose certificateUUID has no binding yet.
            val objectIds = it.getList("aliasesData")
                .mapNotNull { item ->
                    if (realm.where("RealmCertificateBindingData")
                            .equalTo(
                                "certificateId",
                                item.getString("certificateUUID")
                            ).findFirst() == null
                    ) {
                        item
                    } else {
                        null
                    }
                }
            // Each unbound entry becomes a binding keyed by certificateUUID and typed p12, with
            // this config's configUuid as its only bearer.
            objectIds.forEach { objectId ->
                realm.createObject("RealmCertificateBindingData", objectId.getString("certificateUUID"))
                    .apply {
                        setString("alias", objectId.getString("alias"))
                        setString("type", "p12")
                        getList("bearers", String::class.java).add(it.get<String>("configUuid"))
                    }
            }
        }

        // Bindings still missing an alias or a type are dropped
        realm.where("RealmCertificateBindingData")
            .isNull("alias")
            .or()
            .isNull("type")
            .findAll()
            .deleteAllFromRealm()


        // These classes are removed only after their data was copied above; removing them earlier
        // would lose the aliases and types.
        realmSchema.remove("RealmCertificateData")
        realmSchema.remove("RealmCertificateAlias")

        realmSchema.get("RealmDeviceManagementData")!!.run {
            addField("playIntegrity", classString)
            // ApnDataSource runs as the transform on every RealmDeviceManagementData object, after
            // playIntegrity exists.
            transform(ApnDataSource())
        }

        realmSchema.create("RealmPlayIntegrityTokenData").apply {
            addField("pk", classInt, *attrsPrimaryKey)
            addField("nonce", classString)
            addField("token", classString)
        }

        realmSchema.get("RealmSecurity")!!.apply {
            addField("systemUpdate", classString)
        }

        realmSchema.get("RealmAppsRestriction")!!.transform(
            RestrictionTypeMigration()
        )

        realmSchema.get("RealmKioskData")!!.apply {
            removeField("boxIconUrl")
            removeField("boxName")
        }

        realmSchema.create("RealmKioskUserName").apply {
            // userName is the primary key, so each name is stored once.
            addField("userName", classString, attrPrimaryKey)
            // The boxed Long type makes lastLogin nullable.
            addField("lastLogin", Long::class.javaObjectType)
        }

        realmSchema.get("RealmKioskSettings")!!.apply {
            addField("rememberMePolicy", classString)
        }

        realmSchema.get("RealmApplicationData")!!.apply {
            addField("uuid", classString)
        }
    }
}
