/*
 * Realm model tying a label and a level, default 1, to nullable links to MeasureRecord,
 * ItemListHolder and two other records.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class RootRecord : RealmObject() {

    var label: String? = null

    var measure: MeasureRecord? = null

    var detail: LegacyFlagPair? = null

    var extra: LegacyEntryHolder? = null

    var items: ItemListHolder? = null

    var level: Int = 1
}
