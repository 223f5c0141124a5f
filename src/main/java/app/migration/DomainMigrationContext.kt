/*
 * Bundles the realm, the flag store and one Gson that is reused for JSON parsing during migration.
 */
package app.migration

import app.contract.FlagStore
import com.google.gson.Gson
import io.realm.DynamicRealm

class DomainMigrationContext(
    val realm: DynamicRealm,
    val domainMigrationDao: FlagStore
) {
    val gson = Gson()
}
