/*
 * Transform function writing the list given at construction into each object's adminApplications
 * field.
 */
package app.migration

import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema

class AdminApplicationsMigration(
    private val adminApplications: List<String>?
) : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        // A null list makes the !! throw on the first object.
        obj.setList(
            "adminApplications",
            RealmList(
                *adminApplications!!.toTypedArray()
            )
        )
    }
}
