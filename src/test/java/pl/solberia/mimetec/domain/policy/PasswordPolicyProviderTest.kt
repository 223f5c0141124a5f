package pl.solberia.mimetec.domain.policy

import android.app.admin.DevicePolicyManager
import android.os.Build
import app.device.DeviceCapabilities
import app.password.AndroidPasswordPolicyApi
import app.policy.PasswordPolicyDto
import app.policy.PolicyDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import pl.solberia.mimetec.domain.policy.apply.password.provider.VersionAwarePasswordPolicyProvider

/**
 * The device password section of a policy as steps on the program's AndroidAdminApi (Robolectric's DevicePolicyManager):
 * from API 31 only unlock attempts and validity apply, before it every rule the policy sets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordPolicyProviderTest {

    private val device = TestDeviceAdmin()
    private val dpm = device.dpm
    private val admin = device.admin
    private val provider = VersionAwarePasswordPolicyProvider(AndroidPasswordPolicyApi(device.adminApi), DeviceCapabilities())
    private val sdk = Build.VERSION.SDK_INT

    private val password = PasswordPolicyDto(
        type = 3, length = 6, numericChars = null, smallChars = null, largeChars = null, specialChars = 1,
        unlockAttempts = 5, savedPasswords = 4, validityInDays = 90, fingerprint = null, iris = null, faceId = null,
        lockScreenMessage = "Call IT", pelleTia = null,
    )

    private fun apply(): List<String> {
        shadowOf(dpm).setActiveAdmin(admin)
        val steps = provider.getPolicies(PolicyDto(password, null, null, null, null, null, null, null))
        steps.forEach { it.function() }
        return steps.map { it.name }
    }

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    @Test
    fun fromApi31OnlyUnlockAttemptsAndValidityApply() {
        assertEquals(listOf("deviceUnlockAttempts", "devicePasswordValidity"), apply())
        assertEquals(5, dpm.getMaximumFailedPasswordsForWipe(admin))
        assertEquals(90 * 86_400_000L, dpm.getPasswordExpirationTimeout(admin))
        assertEquals(0, dpm.getPasswordMinimumLength(admin))
    }

    @Test
    fun beforeApi31EveryRuleThePolicySetsApplies() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        assertEquals(
            listOf("devicePasswordType", "devicePasswordLength", "devicePasswordSpecialChars", "deviceUnlockAttempts",
                "devicePasswordHistory", "devicePasswordValidity"),
            apply(),
        )
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        assertEquals(DevicePolicyManager.PASSWORD_QUALITY_NUMERIC, dpm.getPasswordQuality(admin))
        assertEquals(6, dpm.getPasswordMinimumLength(admin))
        assertEquals(4, dpm.getPasswordHistoryLength(admin))
        assertEquals(1, dpm.getPasswordMinimumSymbols(admin))
    }
}
