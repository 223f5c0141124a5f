package contacts2

import io.realm.RealmObject

/**
 * A contacts account row (table "RealmContactsProfileData", columns "name" and "id"); io.realm.z7_2
 * is its proxy. Realm stores it, so it stays open and every field has a default.
 */
open class ContactEntity(
    open var textValue: String? = null,
    open var longValue: Long? = null
) : RealmObject()
