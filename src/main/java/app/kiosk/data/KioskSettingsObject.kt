/*
 * Realm record of kiosk lock-down options, credentials and timeout policy; new objects keep system
 * info, volume and power buttons enabled but default navigation buttons and notification access to
 * disabled.
 */
package app.kiosk.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class KioskSettingsObject(
        open var disableSystemInfo: Boolean = false,
        open var disableVolButtons: Boolean = false,
        open var disablePowerButton: Boolean = false,
        open var stayOnWhilePluggedIn: Boolean = false,
        open var exitPassword: String? = null,
        open var requireLogin: Boolean = false,
        open var serviceUsername: String? = null,
        open var servicePassword: String? = null,
        open var disableNavigationButtons: Boolean = true,
        open var disableNotificationsAccess: Boolean = true,
        open var maxDisableTimeInMinutes: Int? = null,
        open var rememberMePolicy: String? = null
) : RealmObject() {
    /**
     * Defaults to 0 for every instance; the repository reads only the first row.
     */
    @PrimaryKey
    open var id: Int = 0
}
