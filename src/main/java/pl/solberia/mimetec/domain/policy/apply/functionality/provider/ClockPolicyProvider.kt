/*
 * Turns the functionality section of a policy into an ordered list of named steps for camera,
 * Bluetooth, roaming data, USB OTG, microphone, date/time and wallpaper settings. Fields read
 * through ?.let produce a step only when set, because a null entry is dropped by listOfNotNull.
 */
package pl.solberia.mimetec.domain.policy.apply.functionality.provider

import app.policy.PolicyDto
import app.restriction.policy.DeviceOwnerFunctionalityPolicy
import app.policy6.PolicyStep

class ClockPolicyProvider(
    devicePolicy: DeviceOwnerFunctionalityPolicy
) : FunctionalityPolicyProvider(devicePolicy) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // A policy without a functionality section yields no steps at all, rather than an error.
        val functionality = policyData.functionality ?: return emptyList()

        return listOfNotNull(
            buildAllowCamera(functionality.allowCamera),
            buildAllowUseBluetooth(functionality.allowUseBluetooth),
            buildAllowRoamingMobileData(functionality.allowRoamingMobileData),
            buildAllowUsbOtg(functionality.allowUsbOtg),
            functionality.allowMicrophone?.let {
                PolicyStep("allowMicrophone", AllowMicrophoneAction(this, it))
            },
            functionality.allowDateTimeChange?.let {
                PolicyStep("allowDateTimeChange", AllowDateTimeChangeAction(this, it))
            },
            functionality.setTimeAutomatically?.let {
                PolicyStep("setTimeAutomatically", SetTimeAutomaticallyAction(this, it))
            },
            buildAllowWallpaperChange(functionality.allowWallpaperChange)
        )
    }
}
