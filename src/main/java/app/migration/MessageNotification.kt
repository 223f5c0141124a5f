package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Stored device-management data gets organization = "": the profile mapper reads the field with !!,
 * and the device-management data it builds starts with an empty organization.
 */
class MessageNotification : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.setString("organization", "")
    }
}
