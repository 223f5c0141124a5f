/*
 * Contract for stored policy state: the active and pending policy, its source, applied and
 * compliance flags, and per-feature settings. PolicySaver writes each downloaded policy through
 * savePolicy, and DefaultSourcePredicate then reads getSource to decide whether that policy is
 * applied.
 */
package app.policy5

import app.policy.AlwaysOnVpnPolicyDto
import app.policy.InactivePolicyDto
import app.policy.PasswordPolicyDto
import app.policy.PolicyDto
import app.policy.LorbeRenPolicyDto
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource
import pl.solberia.mimetec.domain.location.LocationMode

interface PolicyRepository {

    fun isCompliant(): Boolean
    /**
     * Compared with PolicySource.DEFAULT after each save; any other value stops the policy from
     * being applied.
     */
    fun getSource(): PolicySource
    fun setSource(source: PolicySource)
    fun isPolicyApplied(): Boolean
    fun savePolicy(policy: PolicyDto)
    fun setPendingPolicy(policy: PolicyDto)
    /**
     * Nullable return; callers must handle null.
     */
    fun getActivePolicy(): PolicyDto?
    fun getLocationMode(): LocationMode?
    fun isAutoUpdateEnabled(): Boolean
    fun isPolicyPending(): Boolean
    fun getPendingPolicy(): PolicyDto?
    fun isUninstallBlocked(): Boolean
    fun isPasswordRequired(): Boolean
    fun isCameraDisabled(): Boolean
    fun isKeyguardDisabled(): Boolean
    fun isRebootRequired(): Boolean
    fun clearPolicy()
    fun getPolicyVersionName(): String
    fun getDefaultPolicy(): AlwaysOnVpnPolicyDto?
    fun setAppVersions(versions: List<Pair<PolicyDto, Int>>)
    /**
     * Raw ArrayList with an unknown element type, so callers must cast its elements.
     */
    fun getInstalledApps(): ArrayList<*>
    fun getRestrictions(): PasswordPolicyDto?
    fun getSecuritySettings(): LorbeRenPolicyDto?
    fun getPasswordPolicy(): InactivePolicyDto?
    fun getRestrictedPackages(): List<String?>?
    fun getLockScreenMessage(): String?
    fun isWifiEnabled(): Boolean
    fun isBluetoothEnabled(): Boolean
    fun isNfcEnabled(): Boolean
    fun isUsbEnabled(): Boolean
    fun isLocationEnabled(): Boolean
    fun isDeveloperModeAllowed(): Boolean
    fun isSyncEnabled(): Boolean
}
