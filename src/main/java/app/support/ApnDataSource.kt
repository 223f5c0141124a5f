package app.support

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Stored device-management data gets playIntegrity = "": the profile mapper reads the field with !!,
 * and the device-management data it builds starts with an empty integrity value.
 */
class ApnDataSource : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.setString("playIntegrity", "")
    }
}
