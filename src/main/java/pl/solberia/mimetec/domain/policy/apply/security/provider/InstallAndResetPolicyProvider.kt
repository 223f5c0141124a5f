/*
 * Builds the steps for installation sources, firmware recovery, safe boot, factory reset and lock
 * timing from the security section of a policy. Each non-null setting becomes a named step bound
 * to this provider, and the helper calls supply the rest. Absent values are removed by
 * listOfNotNull, and a null section yields an empty list.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class InstallAndResetPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                usbDebugPolicy(allowDevelopmentOptions),
                allowInstallAppsFromUnknownSources?.let {
                    PolicyStep("allowInstallAppsFromUnknownSources", AllowInstallAppsFromUnknownSourcesAction(this@InstallAndResetPolicyProvider, it))
                },
                allowFirmwareRecovery?.let {
                    PolicyStep("allowFirmwareRecovery", AllowFirmwareRecoveryAction(this@InstallAndResetPolicyProvider, it))
                },
                allowSafeBootDevice?.let {
                    PolicyStep("allowSafeBootDevice", AllowSafeBootDeviceAction(this@InstallAndResetPolicyProvider, it))
                },
                factoryReset?.allow?.let {
                    // This step reads only factoryReset.allow and is skipped when either part is
                    // null. The full factoryReset object still goes to
                    // factoryResetProtectionPolicy next.
                    PolicyStep("allowFactoryReset", AllowFactoryResetAction(this@InstallAndResetPolicyProvider, it))
                },
                factoryResetProtectionPolicy(factoryReset),
                autoConnectPolicy(autoConnectTimeInMillis),
                maxTimeToLockPolicy(timeToLockInMillis),
            )
        } ?: emptyList()
    }
}
