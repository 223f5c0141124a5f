/*
 * Declares the settings contract shared by the device-owner, Knox, managed-profile and
 * version-aware policies, so callers can drive any of them through one type. Most members take a
 * Boolean enabled flag; the rest take a policy DTO, a lock screen mode or a Long, or take nothing.
 * Each implementation decides per method what a call does, including doing nothing.
 * setMaxTimeToLock is the only member with a body.
 */
package app.security.policy

import app.policy.FactoryResetPolicyDto
import app.policy.LorbeRenPolicyDto
import app.policy.SystemUpdatePolicyDto
import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode

interface SecurityPolicyApi {
    fun resetSecurityDefaults()
    fun setAndroidFeatureB(enabled: Boolean)
    fun setAdminFeatureC(enabled: Boolean)
    fun setAndroidFeatureD(enabled: Boolean)
    fun applySystemUpdatePolicy(policy: SystemUpdatePolicyDto)
    fun applyRestrictedApps(data: FactoryResetPolicyDto)
    fun setFeatureG(enabled: Boolean)
    fun resetAdminDefaults()
    fun setFeatureI(enabled: Boolean)
    fun setRestrictionJ(enabled: Boolean)
    fun applyLorbeRen(lorbeRen: LorbeRenPolicyDto)
    fun setAdminFeatureL(enabled: Boolean)
    fun setTrustAgentsUnlock(enabled: Boolean)
    fun removeLorbeRen(lorbeRen: LorbeRenPolicyDto)
    fun setFeatureO(enabled: Boolean)
    fun setLockScreenNotificationMode(mode: LockScreenNotificationMode)
    fun setKnoxFeatureA(enabled: Boolean)
    fun setFeatureC(enabled: Boolean)
    fun setFeatureH(enabled: Boolean)
    fun setFeatureK(enabled: Boolean)
    fun setFeatureL(enabled: Boolean)
    fun setFeatureM(enabled: Boolean)
    fun setFeatureN(enabled: Boolean)
    fun setFeatureO2(enabled: Boolean)
    fun setFeatureP(enabled: Boolean)
    fun setFeatureQ(enabled: Boolean)
    fun setFeatureR(enabled: Boolean)
    fun setFeatureS(enabled: Boolean)
    fun setTimeoutT(timeout: Long)
    /**
     * setMaxTimeToLock forwards here, so whatever an implementation does in setNumericU is also
     * what setMaxTimeToLock does.
     */
    fun setNumericU(value: Long)
    /** maxTimeToLock: the lock timeout, the Long setter that autoConnect's setTimeoutT is not. */
    fun setMaxTimeToLock(timeout: Long) = setNumericU(timeout)
    fun setFeatureV(enabled: Boolean)
    fun setPelleTia(enabled: Boolean)
    fun setFeatureX(enabled: Boolean)
    fun setFeatureY(enabled: Boolean)
    fun resetFeatureZ()
}
