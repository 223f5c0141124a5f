/*
 * Adapts admin API feature toggles to Reboot; toggles are fetched once at construction, isEnabled
 * negates their disabled flag.
 */
package app.policy2

import app.devicecontrol.Reboot
import pl.solberia.mimetec.domain.api.AdminApi

class AdminPolicyAdapter(
    adminApi: AdminApi
) : Reboot {

    private val admin = adminApi.getFeatureToggles()

    override fun isEnabled(): Boolean =
        !admin.isFeatureDisabled()

    override fun enable() {
        admin.enableFeature()
    }

    override fun disable() {
        admin.disableFeature()
    }
}
