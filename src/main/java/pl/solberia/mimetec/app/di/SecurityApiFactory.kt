package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import app.devicecontrol.DateTimeFormatter
import app.security.SecurityStatusProvider
import device.security.DeviceSecurityStatus
import device.security.SecurityPatchSource
import javax.inject.Provider
import pl.solberia.mimetec.device.tool.SerialNumberReader

/**
 * Factory of the device security status (root, SELinux, storage encryption, password set): a new
 * DeviceSecurityStatus on every get(), its four providers read in constructor order.
 */
class SecurityApiFactory(
    private val devicePolicyManagerProvider: Provider<DevicePolicyManager>,
    private val calendarApiProvider: Provider<DateTimeFormatter>,
    private val securityPatchProvider: Provider<SecurityPatchSource>,
    private val devicePropertyProvider: Provider<SerialNumberReader>,
) : Provider<SecurityStatusProvider> {
    override fun get(): SecurityStatusProvider = DeviceSecurityStatus(
        devicePolicyManagerProvider.get(),
        calendarApiProvider.get(),
        securityPatchProvider.get(),
        devicePropertyProvider.get()
    )
}
