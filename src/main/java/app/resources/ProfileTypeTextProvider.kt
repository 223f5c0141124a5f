/*
 * Maps each ProfileType to a localised display name: a when over the type picks a string resource
 * id, which the context then resolves.
 */
package app.resources

import android.content.Context
import texts.ProfileTypeText
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ProfileTypeTextProvider(
    private val context: Context
) : ProfileTypeText {
    override fun getProfileTypeName(profileType: ProfileType): String {
        // Having no else branch, the when covers every ProfileType value, so a newly added value
        // needs its own branch here before this compiles.
        val resId = when (profileType) {
            ProfileType.UNDEFINED -> R.string.ps_profile_undefined
            ProfileType.VPN -> R.string.ps_profile_vpn
            ProfileType.WIFI -> R.string.ps_profile_wifi
            ProfileType.CERTIFICATE_MAPPING -> R.string.ps_profile_cert_mapping
            ProfileType.SCEP -> R.string.ps_profile_scep
            // CERT reads ps_cert, without the ps_profile_ prefix that every other branch shares.
            ProfileType.CERT -> R.string.ps_cert
            ProfileType.LOCATION -> R.string.ps_profile_localization
            ProfileType.APP_RULES -> R.string.ps_profile_appr
            ProfileType.CONTACTS -> R.string.ps_profile_contact
            ProfileType.FILES -> R.string.ps_profile_files
            ProfileType.WALLPAPER -> R.string.ps_profile_wallpaper
            ProfileType.BACKUP -> R.string.ps_profile_backup
            ProfileType.APN -> R.string.ps_profile_apn
            ProfileType.KIOSK -> R.string.ps_profile_kiosk
            ProfileType.CONNECTIVITY -> R.string.ps_profile_connectivity
            ProfileType.MTP -> R.string.ps_profile_mtp
            ProfileType.GEOFENCING -> R.string.ps_profile_geofencing
        }
        // getString resolves the chosen id against the context's current resources, so the
        // returned name follows its locale.
        return context.getString(resId)
    }
}
