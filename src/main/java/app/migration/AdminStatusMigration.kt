/*
 * Finds the key/value row holding the admin app list, parses its JSON value with the context's
 * Gson and copies the list into every RealmAdminStatusData object.
 */
package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class AdminStatusMigration(
    private val realm: RealmSchema,
    private val domainContext: DomainMigrationContext
) : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        if (obj.getString("key") == "admin status data admin app list") {
            // A null value throws here, outside runCatching, while an empty string skips parsing.
            obj.getString("value")!!.run {
                if (isNotEmpty()) {
                    // Parse or transform failures, such as a JSON null reaching
                    // AdminApplicationsMigration's !!, are caught and dropped.
                    runCatching {
                        val adminApplications = domainContext.gson.fromJson<List<String>?>(
                            this,
                            StringListTypeToken().type
                        )
                        realm.get("RealmAdminStatusData")?.transform(
                            AdminApplicationsMigration(adminApplications)
                        )
                    }
                }
            }
        }
    }
}
