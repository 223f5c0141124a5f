package app.kiosk.data

import io.realm.RealmObject

/**
 * New profiles default to sortOrder 4 and auto-start. The local copies are set apart from the
 * constructor.
 */
open class KioskProfileObject(
    open var uuid: String? = null,
    open var title: String? = null,
    open var description: String? = null,
    open var url: String? = null,
    open var thumbnail: String? = null,
    open var sortOrder: Int = 4,
    open var autoStart: Boolean = true,
    open var notes: String? = null
) : RealmObject() {
    open var localUrl: String? = null
    open var localThumbnail: String? = null
}
