package app.policy5

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi
import pl.solberia.mimetec.domain.api.PasswordQuality

/**
 * Resets device policies step by step. A failing step is skipped, and the remaining steps still
 * run.
 */
class RevokePoliciesAction(private val dependencies: PolicyApis) : Action {

    override fun run() {
        val adminApi = dependencies.adminApi

        // Revoke password policies
        adminApi.passwordApi.apply {
            safeCall { setQuality(PasswordQuality.UNSPECIFIED) }
            // Zero drops each minimum-count requirement.
            safeCall { setMinLength(0) }
            safeCall { setMinLetters(0) }
            safeCall { setMinUpperCase(0) }
            safeCall { setMinLowerCase(0) }
            safeCall { setMinSymbols(0) }
            safeCall { setMinNonLetter(0) }
            safeCall { setMinNumeric(0) }
            // 0L sets no expiration timeout.
            safeCall { setExpiration(0L) }
        }

        // Revoke keyguard policies
        safeCall {
            adminApi.keyguardPolicyApi
                .setKeyguardFeature(KeyguardPolicyApi.KeyguardFeature.NONE, true)
        }

        safeCall { adminApi.setMessage(null) }

        safeCall { adminApi.userRestrictionsApi.setCameraDisabled(false) }

        safeCall { adminApi.setPermissionPolicy(AdminApi.PermissionPolicy.PROMPT) }

        safeCall {
            val applicationManager = dependencies.applyUninstallPolicy.applicationsPort
            applicationManager.listApplications().forEach { pkg ->
                applicationManager.isPackageBlocked(pkg.packageName)
            }
        }

        // Revoke feature restrictions
        adminApi.userRestrictionsApi.apply {
            // Each toggle is wrapped on its own, so one rejected feature does not block the rest.
            safeCall { setWifiDisabled(false) }
            safeCall { setBluetoothDisabled(false) }
            safeCall { setLockRestrictionEnabled(true) }
            safeCall { setNfcDisabled(false) }
            safeCall { setUsbDisabled(false) }
            safeCall { setScreenCaptureDisabled(false) }
            safeCall { clearAll() }
            safeCall { setHotspotDisabled(false) }
            safeCall { setFactoryResetDisabled(false) }
            safeCall { setSystemRestrictionEnabled(true) }
            safeCall { setAppInstallDisabled(false) }
            safeCall { setAppUninstallEnabled(true) }
            safeCall { setAccountModificationEnabled(true) }
            safeCall { setDeveloperDisabled(false) }
        }

        safeCall { adminApi.setSystemUpdateExtended(false) }
        safeCall { adminApi.setRegisteredAppType(null) }

        safeCall { adminApi.setMdmUrl(null) }

        val knoxApi = dependencies.knoxApi
        adminApi.userRestrictionsApi.apply {
            safeCall { setUpdateDisabled(false) }
            safeCall { setTimeDisabled(false) }
            safeCall { setAppRestrictionEnabled(true) }
            safeCall { setKioskModeEnabled(true) }
            safeCall { setSplitScreenEnabled(true) }
            safeCall { setScreenRecorderEnabled(true) }
            safeCall { setLockScreenDateEnabled(true) }
        }

        // Revoke separate policies
        safeCall { adminApi.setSafeModeEnabled(true) }
        safeCall { adminApi.setRemovalAllowed(true) }
        safeCall { adminApi.setSdCardUnmountBlocked(false) }
        safeCall { adminApi.setCellularSettingsAllowed(true) }

        safeCall { dependencies.smartLockApi.clearAll() }
        safeCall { dependencies.factoryResetProtectionApi.clear() }

        // Knox-specific policy, only when Knox is activated
        safeCall {
            if (knoxApi.isActivated()) {
                knoxApi.getFeatureToggles().setEnabled(true)
            }
        }

        safeCall { dependencies.workSchedulerApi.cancelKioskEnable() }
        safeCall { dependencies.systemUpdateApi.clear() }

        safeCall {
            adminApi.userRestrictionsApi.setDataDisabled(false)
        }
    }

    /**
     * Catches Exception only; an Error such as OutOfMemoryError still propagates and stops run.
     */
    private fun safeCall(operation: () -> Unit) {
        try {
            operation()
        } catch (e: Exception) {
            // Each revocation step is best effort; failures are ignored
        }
    }
}
