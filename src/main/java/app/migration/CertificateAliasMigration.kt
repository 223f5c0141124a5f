package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Stored certificate aliases get configEntryUUID = "": the managed-config reader takes a missing
 * value as "".
 */
class CertificateAliasMigration : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.setString("configEntryUUID", "")
    }
}
