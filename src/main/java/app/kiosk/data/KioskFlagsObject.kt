/*
 * Realm record holding a name and nullable toggles for device controls such as bluetooth, wifi,
 * volume, brightness and cellular data.
 */
package app.kiosk.data

import io.realm.RealmObject

open class KioskFlagsObject : RealmObject() {
    open var name: String? = null
    open var bluetooth: Boolean? = null
    open var screenBrightness: Boolean? = null
    open var wifi: Boolean? = null
    open var volume: Boolean? = null
    open var wifiCalling: Boolean? = null
    open var wifiShowAvailableNetworks: Boolean? = null
    open var cellularData: Boolean? = null
}
