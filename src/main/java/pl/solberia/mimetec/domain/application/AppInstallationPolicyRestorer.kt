/*
 * Copies the location-enabled and policy-pending flags from the policy repository into the admin
 * API's feature toggles, but only for the two AFW registration types. InstallErrorConsumer calls
 * it after an install attempt.
 */
package pl.solberia.mimetec.domain.application

import app.devicecontrol.FeatureToggles
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import app.policy5.PolicyRepository

class AppInstallationPolicyRestorer(val adminApi: AdminApi, val repo: PolicyRepository, val regTypeProvider: SolberiaRepositoryHolder) {

    fun restorePolicies() {
        val type = regTypeProvider.repo.getRegistrationType()

        when (type) {
            RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD -> {
                val api = adminApi
                val toggles: FeatureToggles = api.getFeatureToggles()
                toggles.setLocationEnabled(repo.isLocationEnabled())
                api.getFeatureToggles().setPolicyPending(repo.isPolicyPending())
            }

            else -> {
            }
        }
    }
}
