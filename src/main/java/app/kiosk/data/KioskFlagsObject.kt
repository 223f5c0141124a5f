package app.kiosk.data

import io.realm.RealmObject

/**
 * Every flag is a nullable Boolean, so null stays distinct from false.
 */
open class KioskFlagsObject : RealmObject() {
    open var name: String? = null
    open var visible: Boolean? = null
    open var locked: Boolean? = null
    open var enabled: Boolean? = null
    open var hidden: Boolean? = null
    open var active: Boolean? = null
    open var pinned: Boolean? = null
    open var required: Boolean? = null
}
