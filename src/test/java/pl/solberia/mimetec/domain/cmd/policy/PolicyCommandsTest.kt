package pl.solberia.mimetec.domain.cmd.policy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Build
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import pl.solberia.mimetec.PlatformDevicePolicy
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.awaitStartupChain
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource

/**
 * The policy (H9, `policy.add`, its payload the policy as GET /api/device/policy serves it) as the server's tasks run it
 * through the program's command map on a device owner: the camera turned off and the policy kept as the default one; a
 * policy whose sections are not of their form refused; a later policy stored and applied in its place; before Android P,
 * a policy's location mode set on the device.
 */
class PolicyCommandsTest : TaskServerTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
    private val admin = ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")

    @Test
    fun aPolicyIsStoredAndAppliedAndAPolicyThatCannotBeReadIsRefused() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)

        val posted = runTasks(
            """{"id":91,"cmd":"policy.add","payload":"{\"functionality\":{\"allow_camera\":false}}"}""",
            """{"id":92,"cmd":"policy.add","payload":"{\"functionality\":[]}"}""",
            regType = "android_for_work_device_owner",
        )

        assertEquals("SUCCESS", posted.statusOf(91))
        assertEquals(true, dpm.getCameraDisabled(admin))
        assertEquals(PolicySource.DEFAULT, graph.createPolicyRepository().getSource())
        assertEquals(false, graph.createPolicyRepository().getActivePolicy()!!.functionality!!.allowCamera)
        assertTrue(posted.statusOf(92)!!.startsWith("FAILED"))

        val next = runTasks("""{"id":93,"cmd":"policy.add","payload":"{\"functionality\":{\"allow_camera\":true}}"}""",
            regType = "android_for_work_device_owner")
        assertEquals("SUCCESS", next.statusOf(93))
        assertEquals(false, dpm.getCameraDisabled(admin))
        assertEquals(true, graph.createPolicyRepository().getActivePolicy()!!.functionality!!.allowCamera)
    }

    @Test
    fun aPolicyWithoutAFunctionalitySectionIsStored() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)

        val posted = runTasks("""{"id":94,"cmd":"policy.add","payload":"{\"password\":{\"policy_password_length\":4}}"}""",
            regType = "android_for_work_device_owner")

        assertEquals("SUCCESS", posted.statusOf(94))
        assertEquals(4, graph.createPolicyRepository().getActivePolicy()!!.password!!.length)
    }

    @Test
    @Config(shadows = [PlatformDevicePolicy::class])
    fun aPolicysLocationModeIsSetBeforeAndroidP() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        awaitStartupChain(app)
        graph.createPolicyRepository().setSource(PolicySource.DEFAULT)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, 0)

        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.O_MR1)
        val posted = try {
            runTasks("""{"id":95,"cmd":"policy.add","payload":"{\"location\":{\"mode\":3}}"}""",
                regType = "android_for_work_device_owner")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }

        assertEquals("SUCCESS", posted.statusOf(95))
        assertEquals(3, Settings.Secure.getInt(app.contentResolver, Settings.Secure.LOCATION_MODE))
    }
}
