package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import app.devicecontrol.PasswordPolicy2
import android.content.ComponentName
import pl.solberia.mimetec.domain.ByteConstants
import pl.solberia.mimetec.domain.api.PasswordQuality

/**
 * The password policy that AndroidAdminApi sets through DevicePolicyManager (for the device or,
 * given the parent-profile manager, for the parent profile). The reset-password token is
 * ByteConstants.payload: reset sets it, isEnabled tells whether it is active, clear removes it and
 * checkHash sets a new password with it.
 */
class ApnDataSource(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName
) : PasswordPolicy2 {

    override fun setQuality(passwordQuality: PasswordQuality) =
        devicePolicyManager.setPasswordQuality(adminComponent, systemQuality(passwordQuality))

    /** A platform quality with no PasswordQuality of its own reads as UNSPECIFIED. */
    override fun getQuality(): PasswordQuality {
        val quality = devicePolicyManager.getPasswordQuality(adminComponent)
        return PasswordQuality.entries.firstOrNull { systemQuality(it) == quality } ?: PasswordQuality.UNSPECIFIED
    }

    override fun setMinLength(length: Int) = devicePolicyManager.setPasswordMinimumLength(adminComponent, length)

    override fun getMinLength(): Int = devicePolicyManager.getPasswordMinimumLength(adminComponent)

    override fun setMinLetters(count: Int) = devicePolicyManager.setPasswordMinimumLetters(adminComponent, count)

    override fun setMinNonLetter(count: Int) = devicePolicyManager.setPasswordMinimumNonLetter(adminComponent, count)

    override fun setMinLowerCase(count: Int) = devicePolicyManager.setPasswordMinimumLowerCase(adminComponent, count)

    override fun setMinUpperCase(count: Int) = devicePolicyManager.setPasswordMinimumUpperCase(adminComponent, count)

    override fun setMinSymbols(number: Int) = devicePolicyManager.setPasswordMinimumSymbols(adminComponent, number)

    override fun setMinNumeric(count: Int) = devicePolicyManager.setPasswordMinimumNumeric(adminComponent, count)

    override fun setExpiration(expiration: Long) = devicePolicyManager.setPasswordExpirationTimeout(adminComponent, expiration)

    override fun getExpiration(): Long = devicePolicyManager.getPasswordExpiration(adminComponent)

    override fun getMaxAttempts(): Int = devicePolicyManager.getMaximumFailedPasswordsForWipe(adminComponent)

    override fun getFailedAttempts(): Int = devicePolicyManager.currentFailedPasswordAttempts

    override fun setMaxAttempts(number: Int) = devicePolicyManager.setMaximumFailedPasswordsForWipe(adminComponent, number)

    override fun setHistoryLength(historyLength: Int) = devicePolicyManager.setPasswordHistoryLength(adminComponent, historyLength)

    override fun isCompliant(): Boolean = devicePolicyManager.isActivePasswordSufficient

    /** The pre-token way: the platform sets the password itself (refused for device owners from API 26). */
    @Suppress("DEPRECATION")
    override fun checkPassword(token: String): Boolean = devicePolicyManager.resetPassword(token, 0)

    override fun checkHash(token: String, hash: ByteArray): Boolean =
        DeviceAdminHelper.resetPassword(devicePolicyManager, adminComponent, token, hash)

    override fun isEnabled(): Boolean = devicePolicyManager.isResetPasswordTokenActive(adminComponent)

    override fun clear() = AdminResetTokenClearHelper.clearResetToken(devicePolicyManager, adminComponent)

    override fun reset() = AdminResetTokenHelper.setResetToken(devicePolicyManager, adminComponent, ByteConstants.payload)

    private fun systemQuality(quality: PasswordQuality): Int = when (quality) {
        PasswordQuality.UNSPECIFIED -> DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED
        PasswordQuality.BIOMETRIC_WEAK -> DevicePolicyManager.PASSWORD_QUALITY_BIOMETRIC_WEAK
        PasswordQuality.SOMETHING -> DevicePolicyManager.PASSWORD_QUALITY_SOMETHING
        PasswordQuality.NUMERIC -> DevicePolicyManager.PASSWORD_QUALITY_NUMERIC
        PasswordQuality.NUMERIC_COMPLEX -> DevicePolicyManager.PASSWORD_QUALITY_NUMERIC_COMPLEX
        PasswordQuality.ALPHABETIC -> DevicePolicyManager.PASSWORD_QUALITY_ALPHABETIC
        PasswordQuality.ALPHANUMERIC -> DevicePolicyManager.PASSWORD_QUALITY_ALPHANUMERIC
        PasswordQuality.COMPLEX -> DevicePolicyManager.PASSWORD_QUALITY_COMPLEX
    }
}
