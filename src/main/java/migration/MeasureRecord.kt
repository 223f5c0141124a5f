/*
 * Realm model of a nullable integer, three nullable doubles and a flag that defaults to true.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class MeasureRecord() : RealmObject() {
    var integerA: Int? = null

    var doubleA: Double? = null
    var doubleB: Double? = null
    var doubleC: Double? = null

    var flagB = true
}
