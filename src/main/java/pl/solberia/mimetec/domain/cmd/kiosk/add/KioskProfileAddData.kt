/*
 * Bundles the kiosk data, settings and profile DTO for an add command, with profileIndex taken
 * from the profile info id at construction.
 */
package pl.solberia.mimetec.domain.cmd.kiosk.add

import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import profile.model.ProfileDto

data class KioskProfileAddData(
    val kioskData: KioskData,
    val kioskSettings: KioskSettings,
    val profileData: ProfileDto,
) {
    val profileIndex: Int = profileData.info.id
}
