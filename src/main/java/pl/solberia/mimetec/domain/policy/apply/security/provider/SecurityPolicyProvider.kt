/*
 * Abstract PolicyProvider that owns the SecurityPolicyApi and builds named policy steps from
 * optional settings. Each builder takes a nullable value and, when it is present, returns a
 * PolicyStep with a string key and a lambda that passes the value to one api method. A null value
 * yields null, so an unset setting adds no step. The action classes in this package reach the same
 * api through the public api field.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.FactoryResetPolicyDto
import app.policy6.PolicyProvider
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

abstract class SecurityPolicyProvider(
    val api: SecurityPolicyApi
) : PolicyProvider {
    /**
     * Example: clearAppDataPolicy(null) returns null, while clearAppDataPolicy(false) returns a
     * step keyed allowClearAppData whose lambda calls setAndroidFeatureB(false).
     */
    fun clearAppDataPolicy(value: Boolean?) = value?.let {
        PolicyStep("allowClearAppData") { api.setAndroidFeatureB(it) }
    }

    fun screenshotsPolicy(value: Boolean?) = value?.let {
        PolicyStep("allowScreenshots") { api.setAllowScreenshots(it) }
    }

    fun smartLockBluetoothPolicy(value: Boolean?) = value?.let {
        PolicyStep("allowSmartLockBluetooth") { api.setAllowSmartLockBluetooth(it) }
    }

    fun smartLockFacePolicy(value: Boolean?) = value?.let {
        PolicyStep("allowSmartLockFace") { api.setAllowSmartLockFace(it) }
    }

    fun smartLockNfcPolicy(value: Boolean?) = value?.let {
        PolicyStep("allowSmartLockNfc") { api.setAllowSmartLockNfc(it) }
    }

    fun smartLockOnBodyPolicy(value: Boolean?) = value?.let {
        PolicyStep("allowSmartLockOnBody") { api.setAllowSmartLockOnBody(it) }
    }

    fun smartLockPlacesPolicy(value: Boolean?) = value?.let {
        PolicyStep("allowSmartLockPlaces") { api.setAllowSmartLockPlaces(it) }
    }

    fun smartLockVoicePolicy(value: Boolean?) = value?.let {
        PolicyStep("allowSmartLockVoice") { api.setAllowSmartLockVoice(it) }
    }

    fun usbDebugPolicy(value: Boolean?) = value?.let {
        PolicyStep("allowUsbDebug") { api.setAllowUsbDebug(it) }
    }

    fun userDeactivateMdmAgentPolicy(value: Boolean?) = value?.let {
        PolicyStep("allowUserDeactivateMdmAgent") {
            api.setAndroidFeatureD(it)
        }
    }

    /**
     * Long values are passed through as they are, with no range check here.
     */
    fun autoConnectPolicy(value: Long?) = value?.let {
        PolicyStep("autoConnect") { api.setTimeoutT(it) }
    }

    fun factoryResetProtectionPolicy(policy: FactoryResetPolicyDto?) =
        policy?.let {
            PolicyStep("factoryResetProtection") {
                api.applyRestrictedApps(it)
            }
        }

    fun maxTimeToLockPolicy(value: Long?) = value?.let {
        PolicyStep("maxTimeToLock") { api.setMaxTimeToLock(it) }
    }
}
