/*
 * Turns each string in an object's aliases list into a new RealmAppConfigurationCertificateAlias
 * object holding that alias, and appends it to aliasesData.
 */
package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class AppConfigAliasesMigration(
    private val migrationHolder: RealmHolder
) : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        for (alias in obj.getList("aliases", String::class.java)) {
            migrationHolder.realm.createObject("RealmAppConfigurationCertificateAlias")
                .apply { setString("alias", alias) }
                .also {
                    // The aliases list itself is left unchanged.
                    obj.getList("aliasesData").add(it)
                }
        }
    }
}
