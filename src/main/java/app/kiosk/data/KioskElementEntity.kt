/*
 * Realm record for one kiosk grid slot, holding an application or a settings tile; toKioskData
 * reads application first.
 */
package app.kiosk.data

import io.realm.RealmObject

open class KioskElementEntity : RealmObject {
    var application: ApplicationEntity? = null
    var settings: KioskFlagsObject? = null

    constructor(
        application: ApplicationEntity?,
        settings: KioskFlagsObject?
    ) : super() {
        this.application = application
        this.settings = settings
    }

    constructor() : this(null, null)
}
