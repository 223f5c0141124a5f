/*
 * Runs one kiosk side effect chosen by branch. Branch 0 marks a kiosk profile's source as
 * GEOFENCING, and any other branch resets the hardware keys from KioskSettings.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager

/** Runs the kiosk action selected by [branch] on [targetMe] with [targetCmd]. */
internal class GeofencingKioskRunnable(@JvmField val branch: Int, @JvmField val targetMe: Any, @JvmField val targetCmd: Any) : Action {

    override fun run() {
        when (branch) {
         0 -> (targetMe as KioskReaction).let { me -> (targetCmd as KioskProfileAddData)
    .let { p1 -> me.profileDao.replaceSource(p1.profileData.id, ProfileSource.GEOFENCING)
    } }
        else -> with(targetMe as KioskManager2) { (targetCmd as KioskSettings)
    .let { settings ->
        keyManager.clearKeys()
        // Keys are cleared first. Each flag is then checked on its own, so with both flags false
        // both calls run, and with both true only the clear has happened.
        if (!settings.disableVolButtons) keyManager.unlockFor(HardwareKeyManager.Owner.KIOSK)
        if (!settings.disablePowerButton) keyManager.lockFor(HardwareKeyManager.Owner.KIOSK)
    } }
        }
    }
}
