/*
 * Moves each object's old systemUpdate string into a new RealmSystemUpdatePolicyData object and
 * links that object through systemUpdatePolicy.
 */
package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import kotlin.random.Random

class SystemUpdatePolicyMigration(private val migrationHolder: RealmMigration) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        val oldPolicy = obj.getString("systemUpdate")
        // The new object's primary key is a random Int and is not derived from obj.
        migrationHolder.realm.createObject(
            "RealmSystemUpdatePolicyData",
            Random.nextInt()
        ).apply {
            setString("systemUpdateMode", oldPolicy)
            obj.setObject("systemUpdatePolicy", this)
        }
    }
}
