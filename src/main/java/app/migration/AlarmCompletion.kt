package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Schema step 54: existing locations get fromMockProvider = false. The readers take the flag as
 * required (LocationRecordMapper reads it with !!), and a location stored before the flag existed
 * was not known to come from a mock provider.
 */
class AlarmCompletion : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("fromMockProvider", false)
    }
}
