package pl.solberia.mimetec.domain.enroll

import android.provider.Settings
import app.restriction.settings.ProviderSnapshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.DEVICE_OWNER_NOT_POSSIBLE
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.KNOX_NOT_SUPPORTED
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.ONLY_DEVICE_OWNER_ALLOWED
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.ONLY_PROFILE_OWNER_ALLOWED
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.VALID

/**
 * Enrollment's first check: which registration type the server may give for how the agent is installed (device owner,
 * device still being set up, profile owner, plain admin), on the program's AndroidAdminApi.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegTypeValidatorTest {

    private val device = TestDeviceAdmin()

    /** Knox support as the vendor SDK reports it. */
    private fun knox(present: Boolean) = object : ProviderSnapshot {
        override fun getValue(): String? = null
        override fun getSource(): String? = null
        override fun isPresent() = present
    }

    private fun check(regType: RegType, provisioned: Boolean = true, knox: Boolean = false): EnrollRegTypeValidationResult {
        Settings.Global.putInt(device.context.contentResolver, Settings.Global.DEVICE_PROVISIONED, if (provisioned) 1 else 0)
        return RegTypeValidator(device.adminApi, knox(knox)).validate(regType)
    }

    @Test
    fun aDeviceOwnerOrADeviceBeingSetUpTakesOnlyDeviceOwnerTypes() {
        assertEquals(ONLY_DEVICE_OWNER_ALLOWED, check(RegType.ANDROID_MDM, provisioned = false))
        shadowOf(device.dpm).setDeviceOwner(device.admin)
        assertEquals(VALID, check(RegType.ANTI_FRAUD))
        assertEquals(ONLY_DEVICE_OWNER_ALLOWED, check(RegType.KNOX_MDM, knox = true))
    }

    @Test
    fun otherwiseKnoxNeedsKnoxDeviceOwnerTypesNeedTheOwnerAndAProfileOwnerOnlyByod() {
        assertEquals(KNOX_NOT_SUPPORTED, check(RegType.KNOX_MDM))
        assertEquals(DEVICE_OWNER_NOT_POSSIBLE, check(RegType.AFW_DEVICE_OWNER))
        assertEquals(VALID, check(RegType.ANDROID_MDM))
        shadowOf(device.dpm).setProfileOwner(device.admin)
        assertEquals(VALID, check(RegType.KNOX_MDM, knox = true))
        assertEquals(ONLY_PROFILE_OWNER_ALLOWED, check(RegType.ANDROID_MDM))
        assertEquals(VALID, check(RegType.AFW_BYOD))
    }
}
