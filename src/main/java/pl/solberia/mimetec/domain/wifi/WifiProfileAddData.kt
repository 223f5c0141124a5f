/*
 * Bundles the profile to add with its Wi-Fi configuration and exposes the profile's id.
 */
package pl.solberia.mimetec.domain.wifi

import profile.model.ProfileDto

data class WifiProfileAddData(
    val profileData: ProfileDto,
    val configuration: WifiConfigurationData
) {
    val profileId: Int = profileData.info.id


}
