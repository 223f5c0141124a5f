/*
 * Input for removing a Wi-Fi profile: its ProfileDto and SSID.
 */
package pl.solberia.mimetec.domain.wifi

import profile.model.ProfileDto

data class WifiProfileDelData(
	val profileData: ProfileDto,
	val ssid: String
)
