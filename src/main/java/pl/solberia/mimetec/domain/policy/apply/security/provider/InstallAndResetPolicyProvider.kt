package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class InstallAndResetPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    /**
     * Maps the security section to install and reset steps in the listed order. A missing section
     * gives an empty list.
     */
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                allowDevelopmentOptions.toUsbDebugStep(),
                allowInstallAppsFromUnknownSources?.let {
                    PolicyStep(name = "allowInstallAppsFromUnknownSources", policyTask = it.allowInstallAppsFromUnknownSources())
                },
                allowFirmwareRecovery?.let {
                    PolicyStep(name = "allowFirmwareRecovery", policyTask = it.allowFirmwareRecovery())
                },
                allowSafeBootDevice?.let {
                    PolicyStep(name = "allowSafeBootDevice", policyTask = it.allowSafeBootDevice())
                },
                factoryReset?.allow?.let {
                    PolicyStep(name = "allowFactoryReset", policyTask = it.allowFactoryReset())
                },
                factoryReset.toFactoryResetStep(),
                autoConnectTimeInMillis.toAutoConnectTimeStep(),
                timeToLockInMillis.toTimeToLockStep(),
            )
        } ?: emptyList()
    }
}
