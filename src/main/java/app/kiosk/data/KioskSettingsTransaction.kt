/*
 * Copies a domain KioskSettings into a KioskSettingsObject and writes it with insertOrUpdate, so a
 * row sharing its primary key is overwritten instead of duplicated. It is meant to be passed to a
 * Realm transaction call, which runs execute inside a write transaction and commits it on success
 * or cancels it if execute throws. Every setting is copied unchanged except the remember-me
 * policy, which becomes its raw name.
 */
package app.kiosk.data

import io.realm.Realm
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskSettings

class KioskSettingsTransaction(
    private val repository: KioskRepository,
    private val settings: KioskSettings,
) : Realm.Transaction {

    /**
     * The policy is stored by rawName so toKioskSettings can rebuild it with fromRawName.
     */
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            KioskSettingsObject(
                disableVolButtons = settings.disableVolButtons,
                disablePowerButton = settings.disablePowerButton,
                stayOnWhilePluggedIn = settings.stayOnWhilePluggedIn,
                requireLogin = settings.requireLogin,
                exitPassword = settings.exitPassword,
                disableNavigationButtons = settings.disableNavigationButtons,
                serviceUsername = settings.serviceUsername,
                servicePassword = settings.servicePassword,
                disableNotificationsAccess = settings.disableNotificationsAccess,
                disableSystemInfo = settings.disableSystemInfo,
                maxDisableTimeInMinutes = settings.maxDisableTimeInMinutes,
                rememberMePolicy = settings.rememberMePolicy.rawName,
            )
        )
    }

}
