package app.prefs

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import pl.solberia.mimetec.data.realm.PrefsType

/**
 * One stored preference in the "_PrefsRealmData" table: its key, its value as text and the raw
 * name of its [PrefsType].
 */
@RealmClass(name = "_PrefsRealmData")
open class PrefEntry(
    @PrimaryKey
    open var key: String? = null,
    open var value: String = "",
    open var valueType: String = "",
) : RealmObject() {

    constructor(key: String, value: String, type: PrefsType) : this(key, value, type.raw)

    /** The raw type name, read by the Realm proxy for the "valueType" column. */
    open fun getValue1(): String = valueType

    /** The value text, read by the Realm proxy for the "value" column. */
    open fun getValue2(): String = value
}
