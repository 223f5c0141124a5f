package app.policy.mapping

import app.model.ConfigRecord
import app.policy.AlwaysOnVpnPolicyDto
import io.realm.RealmList
import pl.solberia.mimetec.data.policy.gson.GsonAlwaysOnVpnData

/**
 * Maps the functionality section's always-on VPN entry from the server's Gson form and stores it
 * as a ConfigRecord (package, lockdown, allow-list).
 */
class AlwaysOnVpnMapper {

    fun fromGson(data: GsonAlwaysOnVpnData): AlwaysOnVpnPolicyDto =
        AlwaysOnVpnPolicyDto(data.packageName, data.lockdown, data.lockdownAllowlist)

    fun toModel(vpn: AlwaysOnVpnPolicyDto, id: Int): ConfigRecord =
        ConfigRecord(id, vpn.packageName, vpn.lockdown, RealmList(*vpn.lockdownAllowlist.toTypedArray()))
}
