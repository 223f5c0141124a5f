package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Schema step 67: the profile status's sources hold required values from now on, so empty entries
 * are dropped; every remaining entry is the name of a profile source, as the status mapper reads it.
 */
class DataRecoveryNotification : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.getList("sources", String::class.java).removeAll { it == null }
    }
}
