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
        adminApi.passwordApi().apply {
            safeCall { setPasswordQuality(PasswordQuality.UNSPECIFIED) }
            // Zero drops each minimum-count requirement.
            safeCall { setMinimumLength(0) }
            safeCall { setMinimumLetters(0) }
            safeCall { setMinimumUpperCase(0) }
            safeCall { setMinimumLowerCase(0) }
            safeCall { setMinimumSymbols(0) }
            safeCall { setMinimumNonLetters(0) }
            safeCall { setMinimumNumeric(0) }
            // 0L sets no expiration timeout.
            safeCall { setExpirationTimeout(0L) }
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
            val applicationManager = dependencies.applyUninstallPolicy.applicationManager
            applicationManager.listApplicationsDefault().forEach { pkg ->
                applicationManager.isPackageBlocked(pkg)
            }
        }

        // Revoke feature restrictions
        adminApi.userRestrictionsApi.apply {
            // Each toggle is wrapped on its own, so one rejected feature does not block the rest.
            safeCall { setWifiEnabled(true) }
            safeCall { setBluetoothEnabled(true) }
            safeCall { setLockRestrictionEnabled(true) }
            safeCall { setNfcEnabled(true) }
            safeCall { setUsbEnabled(true) }
            safeCall { setScreenCaptureEnabled(true) }
            safeCall { clearRestrictions() }
            safeCall { setTetheringEnabled(true) }
            safeCall { setFactoryResetEnabled(true) }
            safeCall { setSystemRestrictionEnabled(true) }
            safeCall { setAppInstallEnabled(true) }
            safeCall { setAppUninstallEnabled(true) }
            safeCall { setAccountModificationEnabled(true) }
            safeCall { setDebuggingEnabled(true) }
        }

        safeCall { adminApi.setSystemUpdateExtended(false) }
        safeCall { adminApi.setRegisteredAppType(null) }

        safeCall { adminApi.setMdmUrl(null) }

        val knoxApi = dependencies.knoxApi
        adminApi.userRestrictionsApi.apply {
            safeCall { setOsUpdateEnabled(true) }
            safeCall { setAutomaticTimeEnabled(true) }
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
                knoxApi.restrictionPolicy().setEnabled(true)
            }
        }

        safeCall { dependencies.workSchedulerApi.cancelAll() }
        safeCall { dependencies.systemUpdateApi.clear() }

        safeCall {
            adminApi.userRestrictionsApi.setMobileDataEnabled(true)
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
