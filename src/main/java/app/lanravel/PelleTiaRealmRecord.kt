package app.lanravel

import io.realm.RealmObject

open class PelleTiaRealmRecord(
    var label: String? = null,
    var priority: Int = 0,
    var ordinal: Int = 0,
    var details: String? = null,
) : RealmObject() {

    /**
     * Takes ordinal first and always sets priority to 0.
     */
    public constructor(ordinal: Int, label: String?, details: String?) : this(
        label = label,
        priority = 0,
        ordinal = ordinal,
        details = details,
    )
}
