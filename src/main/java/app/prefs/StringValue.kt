package app.prefs

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * One string of a Realm list, stored in the "RealmString" table.
 */
@RealmClass(name = "RealmString")
open class StringValue(
    open var value: String? = null,
) : RealmObject()
