/*
 * Applies security policy for a managed profile by delegating almost every call to a
 * DeviceOwnerSecurityPolicy. Each delegated call therefore carries exactly that class's effects,
 * guards and empty bodies. Only setAdminFeatureC and setFeatureX take a different route, to
 * adminApi.profilePolicy(). adminApi is used for nothing else.
 */
package app.security.policy

import app.policy.FactoryResetPolicyDto
import app.policy.LorbeRenPolicyDto
import app.policy.SystemUpdatePolicyDto
import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * The delegate is typed as the concrete DeviceOwnerSecurityPolicy, not as SecurityPolicyApi, so
 * handing in a different implementation means changing this parameter type.
 */
class ManagedProfileSecurityPolicy(
    val adminApi: AdminApi,
    private val deviceOwnerSecurityPolicyApi: DeviceOwnerSecurityPolicy,
) : SecurityPolicyApi {

    override fun resetSecurityDefaults() {
        deviceOwnerSecurityPolicyApi.resetSecurityDefaults()
    }

    override fun setAndroidFeatureB(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setAndroidFeatureB(enabled)
    }

    override fun setAdminFeatureC(enabled: Boolean) {
        // The Boolean is turned into two separate profile-policy calls: true calls enableFeatureC,
        // and false calls disableFeatureC.
        if (enabled) {
            adminApi.profilePolicy().enableFeatureC()
        } else {
            adminApi.profilePolicy().disableFeatureC()
        }
    }

    override fun setAndroidFeatureD(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setAndroidFeatureD(enabled)
    }

    override fun applySystemUpdatePolicy(policy: SystemUpdatePolicyDto) {
        deviceOwnerSecurityPolicyApi.applySystemUpdatePolicy(policy)
    }

    override fun applyRestrictedApps(data: FactoryResetPolicyDto) {
        deviceOwnerSecurityPolicyApi.applyRestrictedApps(data)
    }

    override fun setFeatureG(enabled: Boolean) {
        // This lands in an empty body in DeviceOwnerSecurityPolicy, so it has no effect. The same
        // is true for resetSecurityDefaults, resetAdminDefaults, setFeatureI,
        // setTrustAgentsUnlock, setFeatureC, setFeatureQ, setFeatureR and resetFeatureZ here.
        deviceOwnerSecurityPolicyApi.setFeatureG(enabled)
    }

    override fun resetAdminDefaults() {
        deviceOwnerSecurityPolicyApi.resetAdminDefaults()
    }

    override fun setFeatureI(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureI(enabled)
    }

    override fun setRestrictionJ(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setRestrictionJ(enabled)
    }

    override fun applyLorbeRen(lorbeRen: LorbeRenPolicyDto) {
        // The device-owner Knox activation guard still applies, so nothing is pinned when Knox is
        // not activated.
        deviceOwnerSecurityPolicyApi.applyLorbeRen(lorbeRen)
    }

    override fun setAdminFeatureL(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setAdminFeatureL(enabled)
    }

    override fun setTrustAgentsUnlock(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setTrustAgentsUnlock(enabled)
    }

    override fun removeLorbeRen(lorbeRen: LorbeRenPolicyDto) {
        deviceOwnerSecurityPolicyApi.removeLorbeRen(lorbeRen)
    }

    override fun setFeatureO(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureO(enabled)
    }

    override fun setLockScreenNotificationMode(mode: LockScreenNotificationMode) {
        deviceOwnerSecurityPolicyApi.setLockScreenNotificationMode(mode)
    }

    override fun setKnoxFeatureA(enabled: Boolean) {
        // Through the delegate, the admin restriction is always set, and the Bluetooth toggle is
        // set only when Knox is activated.
        deviceOwnerSecurityPolicyApi.setKnoxFeatureA(enabled)
    }

    override fun setFeatureC(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureC(enabled)
    }

    override fun setFeatureH(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureH(enabled)
    }

    override fun setFeatureK(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureK(enabled)
    }

    override fun setFeatureL(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureL(enabled)
    }

    override fun setFeatureM(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureM(enabled)
    }

    override fun setFeatureN(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureN(enabled)
    }

    override fun setFeatureO2(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureO2(enabled)
    }

    override fun setFeatureP(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureP(enabled)
    }

    override fun setFeatureQ(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureQ(enabled)
    }

    override fun setFeatureR(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureR(enabled)
    }

    override fun setFeatureS(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureS(enabled)
    }

    override fun setTimeoutT(timeout: Long) {
        deviceOwnerSecurityPolicyApi.setTimeoutT(timeout)
    }

    override fun setNumericU(value: Long) {
        deviceOwnerSecurityPolicyApi.setNumericU(value)
    }

    override fun setFeatureV(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureV(enabled)
    }

    override fun setPelleTia(enabled: Boolean) {
        // The calling thread waits until the deferred switch finishes in the device-owner
        // implementation.
        deviceOwnerSecurityPolicyApi.setPelleTia(enabled)
    }

    override fun setFeatureX(enabled: Boolean) {
        // This goes to the profile policy because the device-owner setFeatureX has an empty body
        // and would do nothing.
        adminApi.profilePolicy().setFeatureX(enabled)
    }

    override fun setFeatureY(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureY(enabled)
    }

    override fun resetFeatureZ() {
        deviceOwnerSecurityPolicyApi.resetFeatureZ()
    }
}
