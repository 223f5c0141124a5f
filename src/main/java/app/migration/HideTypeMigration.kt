/*
 * Rewrites a type of "hide" to "disable"; any other value, null included, stays unchanged.
 */
package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class HideTypeMigration : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        if (obj.getString("type") == "hide") {
            obj.setString("type", "disable")
        }
    }
}
