package pl.solberia.mimetec.provisioning

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PersistableBundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.app.ui.afw.GetProvisioningModeActivity
import pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity

/**
 * Job 5: the platform asks the started program for the provisioning mode (GET_PROVISIONING_MODE, with the admin extras
 * that the provisioning QR code or the zero-touch configuration carries) and gets it back as the activity's result.
 */
class ProvisioningModeTest : ProgramTest() {

    private fun askForMode(extras: PersistableBundle?): GetProvisioningModeActivity {
        val request = Intent(DevicePolicyManager.ACTION_GET_PROVISIONING_MODE)
        extras?.let { request.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, it) }
        return Robolectric.buildActivity(GetProvisioningModeActivity::class.java, request).setup().get()
    }

    private fun modeOf(screen: Activity): Int {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return shadowOf(screen).resultIntent.getIntExtra(DevicePolicyManager.EXTRA_PROVISIONING_MODE, -1)
    }

    /** The anti-fraud launch mode asks for a fully managed device and switches the kiosk home screen on. */
    @Test
    fun antiFraudLaunchModeAsksForAFullyManagedDeviceWithTheKioskHome() {
        val screen = askForMode(PersistableBundle().apply { putString("launchMode", "antiFraud") })
        assertEquals(DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE, modeOf(screen))
        val kioskHome = ComponentName(RuntimeEnvironment.getApplication(), DeviceOwnerKioskModeActivity::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            RuntimeEnvironment.getApplication().packageManager.getComponentEnabledSetting(kioskHome))
    }

    /** A profile-owner activation asks for a managed (work) profile. */
    @Test
    fun profileOwnerActivationAsksForAWorkProfile() {
        val screen = askForMode(PersistableBundle().apply { putString("activation", "profile-owner") })
        assertEquals(DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE, modeOf(screen))
    }

    /** Without admin extras the request is cancelled. */
    @Test
    fun noAdminExtrasCancels() {
        val screen = askForMode(null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals(true, screen.isFinishing)
    }
}
