/*
 * Builds steps for input methods, camera, accessibility services, metered-data packages, always-on
 * VPN and wallpaper from a policy's functionality section. Optional fields yield a step only when
 * set, through ?.let combined with listOfNotNull.
 */
package pl.solberia.mimetec.domain.policy.apply.functionality.provider

import app.policy.PolicyDto
import app.restriction.policy.DeviceOwnerFunctionalityPolicy
import app.policy6.PolicyStep

class InputAndVpnPolicyProvider(
    devicePolicy: DeviceOwnerFunctionalityPolicy
) : FunctionalityPolicyProvider(devicePolicy) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // With no functionality section the result is empty, and that includes having no VPN step.
        val functionality = policyData.functionality ?: return emptyList()

        return listOfNotNull(
            functionality.allowedInputMethods?.let {
                PolicyStep("allowedInputMethods", AllowedInputMethodsAction(this, it))
            },
            buildAllowCamera(functionality.allowCamera),
            functionality.allowedAccessibilityServices?.let {
                PolicyStep(
                    "allowedAccessibilityServices",
                    AllowedAccessibilityServicesAction(this, it)
                )
            },
            functionality.meteredDataDisabledPackages?.let {
                PolicyStep("meteredDataDisabledPackages", MeteredDataDisabledPackagesAction(this, it))
            },
            PolicyStep("alwaysOnVpn", AlwaysOnVpnAction(this, functionality.alwaysOnVpn)),
            buildAllowWallpaperChange(functionality.allowWallpaperChange)
        )
    }
}
