/*
 * Realm record for one kiosk profile, keyed by sequence, so a later insertOrUpdate with the same
 * sequence replaces the earlier row. The empty constructor is the one Realm needs, and the full
 * one fills every field. toKioskData in KioskMapper reads it back and requires kioskType plus each
 * page's rows.
 */
package app.kiosk.data

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class KioskProfileEntity() : RealmObject() {

    constructor(
        sequence: Int,
        kioskType: String?,
        apps: RealmList<String>?,
        pages: RealmList<NestedItemList>?,
        shortcuts: RealmList<String>?,
        locked: Boolean,
        style: KioskProfileObject?
    ) : this() {
        this.sequence = sequence
        this.kioskType = kioskType
        this.apps = apps
        this.pages = pages
        this.shortcuts = shortcuts
        this.locked = locked
        this.style = style
    }

    @PrimaryKey
    var sequence: Int = 0
    var kioskType: String? = null
    var apps: RealmList<String>? = null
    var pages: RealmList<NestedItemList>? = null
    var shortcuts: RealmList<String>? = null
    var locked: Boolean = false
    var style: KioskProfileObject? = null
}
