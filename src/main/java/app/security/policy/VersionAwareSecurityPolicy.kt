/*
 * Applies security policy for a device-owner setup while filling in most of the settings that
 * DeviceOwnerSecurityPolicy leaves empty. Most calls delegate to deviceOwnerSecurityPolicyApi. The
 * three reset methods, setFeatureG, setFeatureI, setFeatureC, setFeatureR and setTrustAgentsUnlock
 * act on adminApi directly instead. Each reset method writes the same two restriction flags, so
 * whichever reset ran last decides their state. setTrustAgentsUnlock reads the SDK version from
 * versionApi and acts on only one Android release.
 */
package app.security.policy

import android.os.Build
import app.policy.FactoryResetPolicyDto
import app.policy.LorbeRenPolicyDto
import app.policy.SystemUpdatePolicyDto
import app.services.VersionApi
import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi

class VersionAwareSecurityPolicy(
    val versionApi: VersionApi,
    val adminApi: AdminApi,
    val deviceOwnerSecurityPolicyApi: DeviceOwnerSecurityPolicy,
) : SecurityPolicyApi {

    /**
     * Both flags are written so the pair ends in a known state. As (secondary, J), the three
     * resets leave: security (false, true), admin (true, true), feature Z (true, false).
     */
    override fun resetSecurityDefaults() {
        adminApi.restrictionPolicy().setSecondaryRestriction(false)
        adminApi.restrictionPolicy().setRestrictionJ(true)
    }

    override fun setAndroidFeatureB(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setAndroidFeatureB(enabled)
    }

    override fun setAdminFeatureC(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setAdminFeatureC(enabled)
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

    /**
     * This goes straight to adminApi, because the device-owner setFeatureG has an empty body.
     */
    override fun setFeatureG(enabled: Boolean) {
        adminApi.setFeatureG(enabled)
    }

    /**
     * Writes the same two flags as resetSecurityDefaults, except that the secondary restriction is
     * set to true.
     */
    override fun resetAdminDefaults() {
        adminApi.restrictionPolicy().setSecondaryRestriction(true)
        adminApi.restrictionPolicy().setRestrictionJ(true)
    }

    override fun setFeatureI(enabled: Boolean) {
        adminApi.restrictionPolicy().setFeatureI(enabled)
    }

    override fun setRestrictionJ(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setRestrictionJ(enabled)
    }

    override fun applyLorbeRen(lorbeRen: LorbeRenPolicyDto) {
        deviceOwnerSecurityPolicyApi.applyLorbeRen(lorbeRen)
    }

    override fun setAdminFeatureL(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setAdminFeatureL(enabled)
    }

    override fun setTrustAgentsUnlock(enabled: Boolean) {
        // The version is read before refreshVersion runs. The check below therefore uses the value
        // versionApi held when this method was entered, and the refresh affects only later reads.
        val osVersion = versionApi.sdkVersion()
        versionApi.refreshVersion()
        // The comparison is equality, not greater-or-equal. The trust-agent keyguard feature is
        // written only on Android M (API 23); on any other version the enabled flag is ignored.
        if (osVersion == Build.VERSION_CODES.M) {
            adminApi.keyguardPolicy().setFeature(KeyguardPolicyApi.KeyguardFeature.TRUST_AGENTS_UNLOCK, enabled)
        }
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
        deviceOwnerSecurityPolicyApi.setKnoxFeatureA(enabled)
    }

    /**
     * Handled on adminApi here, because the device-owner setFeatureC does nothing.
     */
    override fun setFeatureC(enabled: Boolean) {
        adminApi.setFeatureC(enabled)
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

    /**
     * This lands in DeviceOwnerSecurityPolicy.setFeatureQ, whose body is empty.
     */
    override fun setFeatureQ(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureQ(enabled)
    }

    /**
     * Handled on adminApi, because the device-owner setFeatureR has an empty body.
     */
    override fun setFeatureR(enabled: Boolean) {
        adminApi.setFeatureR(enabled)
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
        deviceOwnerSecurityPolicyApi.setPelleTia(enabled)
    }

    override fun setFeatureX(enabled: Boolean) {
        // This lands in DeviceOwnerSecurityPolicy.setFeatureX, whose body is empty.
        deviceOwnerSecurityPolicyApi.setFeatureX(enabled)
    }

    override fun setFeatureY(enabled: Boolean) {
        deviceOwnerSecurityPolicyApi.setFeatureY(enabled)
    }

    /**
     * Writes J before the secondary restriction, the reverse of the other two resets. It leaves
     * the pair at secondary true and J false.
     */
    override fun resetFeatureZ() {
        adminApi.restrictionPolicy().setRestrictionJ(false)
        adminApi.restrictionPolicy().setSecondaryRestriction(true)
    }
}
