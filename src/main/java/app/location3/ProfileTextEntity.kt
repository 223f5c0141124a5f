/*
 * Realm object of six nullable text fields, all null until set; LocationRecordEntity links to it.
 */
package app.location3

import io.realm.RealmObject

open class ProfileTextEntity() : RealmObject() {
    var label: String? = null
    var token: String? = null
    var category: String? = null
    var source: String? = null
    var reference: String? = null
    var note: String? = null
}
