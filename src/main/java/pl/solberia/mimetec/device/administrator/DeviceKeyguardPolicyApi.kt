/*
 * Turns one keyguard feature on or off for this admin by editing the bitmask of disabled keyguard
 * features. The feature is mapped to its platform flag and the current mask is read. The flag's
 * bit is then cleared to enable the feature or set to disable it, and the mask is written back.
 * The result reports whether the platform now holds exactly the mask that was written.
 */
package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi

class DeviceKeyguardPolicyApi(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName
) : KeyguardPolicyApi {

    override fun setKeyguardFeature(
        feature: KeyguardPolicyApi.KeyguardFeature,
        enable: Boolean
    ): Boolean {

        val flag: Int =
            when (feature) {
                KeyguardPolicyApi.KeyguardFeature.FINGERPRINT_UNLOCK -> DevicePolicyManager.KEYGUARD_DISABLE_FINGERPRINT
                KeyguardPolicyApi.KeyguardFeature.IRIS_UNLOCK -> DevicePolicyManager.KEYGUARD_DISABLE_IRIS
                KeyguardPolicyApi.KeyguardFeature.FACE_UNLOCK -> DevicePolicyManager.KEYGUARD_DISABLE_FACE
                KeyguardPolicyApi.KeyguardFeature.TRUST_AGENTS_UNLOCK -> DevicePolicyManager.KEYGUARD_DISABLE_TRUST_AGENTS
                KeyguardPolicyApi.KeyguardFeature.NOTIFICATIONS -> DevicePolicyManager.KEYGUARD_DISABLE_SECURE_NOTIFICATIONS
                KeyguardPolicyApi.KeyguardFeature.SENSITIVE_CONTENT_IN_NOTIFICATIONS -> DevicePolicyManager.KEYGUARD_DISABLE_UNREDACTED_NOTIFICATIONS
                KeyguardPolicyApi.KeyguardFeature.NONE -> DevicePolicyManager.KEYGUARD_DISABLE_FEATURES_NONE
            }
        // Example: mask 6 with flag 2 gives 4 when enable is true and stays 6 when it is false.
        // NONE maps to 0, so it leaves the mask unchanged either way.
        val disabledFeatures: Int = devicePolicyManager.getKeyguardDisabledFeatures(adminComponent)
        // retain all present features except given flag
        val updatedFeatures =
            if (enable) disabledFeatures and flag.inv() else disabledFeatures or flag
        devicePolicyManager.setKeyguardDisabledFeatures(adminComponent, updatedFeatures)
        // Reads the mask back instead of trusting the write; false means the stored mask differs
        // from the one written.
        return devicePolicyManager.getKeyguardDisabledFeatures(adminComponent) == updatedFeatures
    }
}
