package app.kiosk.data

import io.realm.RealmObject

/**
 * New styles default to four columns and a shown toolbar. The background fields are set apart from
 * the constructor.
 */
open class KioskProfileObject(
    open var toolbarIconUuid: String? = null,
    open var toolbarTitle: String? = null,
    open var toolbarColor: String? = null,
    open var toolbarTextColor: String? = null,
    open var applicationTextColor: String? = null,
    open var columnCount: Int = 4,
    open var showToolbar: Boolean = true,
    open var orientation: String? = null
) : RealmObject() {
    open var backgroundColor: String? = null
    open var backgroundImageUuid: String? = null
}
