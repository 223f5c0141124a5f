package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * The remaining suspended-apps entry keeps only packages with a value: the entries merged into it
 * just before are taken the same way.
 */
class LocationProfileEdit : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.getList("packages").removeAll { it.getString("value") == null }
    }
}
