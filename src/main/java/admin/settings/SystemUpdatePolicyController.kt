/*
 * Sets or clears the device's system update policy for an admin component and reports whether an
 * update is pending. The four setters each replace the policy with automatic, windowed, postponed
 * or none, and all share the same API 23 guard. getUpdateStatus is gated differently: it needs API
 * 26 and device-owner status from AdminApi, and it falls back to NO_DATA instead of throwing.
 */
package admin.settings

import android.app.admin.DevicePolicyManager
import android.app.admin.SystemUpdateInfo
import android.app.admin.SystemUpdatePolicy
import android.content.ComponentName
import pl.solberia.mimetec.core.shared.common.data.exception.UnsupportedAndroidVersionException
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.status.update.UpdateStatus
import systemupdate.SystemUpdateApi

/**
 * Each setter replaces the admin's system update policy. When BuildVersion.isAtLeastApi23() is false,
 * every call throws UnsupportedAndroidVersionException rather than doing nothing.
 */
class SystemUpdatePolicyController(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
    private val adminApi: AdminApi
) : SystemUpdateApi {

    override fun setAutomaticInstallPolicy() {
        if (BuildVersion.isAtLeastApi23()) {
            devicePolicyManager.setSystemUpdatePolicy(
                adminComponent,
                SystemUpdatePolicy.createAutomaticInstallPolicy()
            )
        } else
            throw UnsupportedAndroidVersionException()
    }

    /**
     * windowStart and windowEnd are minutes after midnight in 0..1439, and the platform rejects
     * values outside that range with IllegalArgumentException. A start later than the end wraps
     * past midnight: for example, 1380 and 60 allow installs from 23:00 to 01:00.
     */
    override fun setWindowedInstallPolicy(windowStart: Int, windowEnd: Int) {
        if (BuildVersion.isAtLeastApi23())
            devicePolicyManager.setSystemUpdatePolicy(
                adminComponent,
                SystemUpdatePolicy.createWindowedInstallPolicy(windowStart, windowEnd)
            )
        else
            throw UnsupportedAndroidVersionException()
    }

    override fun setPostponeInstallPolicy() {
        if (BuildVersion.isAtLeastApi23())
            devicePolicyManager.setSystemUpdatePolicy(
                adminComponent,
                SystemUpdatePolicy.createPostponeInstallPolicy()
            )
        else
            throw UnsupportedAndroidVersionException()
    }

    /**
     * Passing null removes the admin's policy rather than setting a new one.
     */
    override fun clear() {
        if (BuildVersion.isAtLeastApi23())
            devicePolicyManager.setSystemUpdatePolicy(
                adminComponent,
                null
            )
        else
            throw UnsupportedAndroidVersionException()
    }

    override fun getUpdateStatus(): UpdateStatus {
        // Both conditions must hold: the pending-update query exists only from API 26, and here it
        // is made only for a device owner.
        return if (BuildVersion.isAtLeastApi26() && adminApi.isDeviceOwner()) {
            // A null result means no pending update is known, and the trailing elvis maps that
            // case to NO_DATA.
            devicePolicyManager.getPendingSystemUpdate(adminComponent)
                ?.let {
                    if (it.securityPatchState ==
                        SystemUpdateInfo.SECURITY_PATCH_STATE_TRUE
                    )
                        // Only SECURITY_PATCH_STATE_TRUE gives the security-patch status; FALSE
                        // and UNKNOWN both become AVAILABLE.
                        UpdateStatus.AVAILABLE_SECURITY_PATCH
                    else
                        UpdateStatus.AVAILABLE
                } ?: UpdateStatus.NO_DATA
        } else {
            UpdateStatus.NO_DATA
        }
    }
}
