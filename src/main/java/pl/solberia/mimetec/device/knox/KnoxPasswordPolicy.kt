package pl.solberia.mimetec.device.knox

import android.content.ComponentName
import com.samsung.android.knox.devicesecurity.PasswordPolicy
import app.knox.ConnectionPolicy

class KnoxPasswordPolicy(
    private val passwordPolicy: PasswordPolicy,
    admin: ComponentName
) : ConnectionPolicy {
    /**
     * The three biometric setters differ only in the type constant passed; keep each constant
     * paired with its method.
     */
    override fun setMobileAllowed(isEnabled: Boolean): Boolean =
        passwordPolicy.setBiometricAuthenticationEnabled(4, isEnabled)

    override fun setRoamingAllowed(isEnabled: Boolean): Boolean =
        passwordPolicy.setBiometricAuthenticationEnabled(1, isEnabled)

    override fun setDataLimited(isEnabled: Boolean) = passwordPolicy.setBiometricAuthenticationEnabled(2, isEnabled)

    override fun enforcePasswordChange(): Boolean = passwordPolicy.enforcePwdChange()

    override fun resetConnectionPolicy() {
        // Restarts the device, passing "admin" as the reason.
        passwordPolicy.reboot("admin")
    }
}
