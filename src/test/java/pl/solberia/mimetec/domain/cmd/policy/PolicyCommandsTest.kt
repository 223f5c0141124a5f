package pl.solberia.mimetec.domain.cmd.policy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource

/**
 * The policy (H9, `policy.add`, its payload the policy as GET /api/device/policy serves it) as the server's tasks run it
 * through the program's command map on a device owner: the camera turned off and the policy kept as the default one; a
 * policy whose sections are not of their form refused; a later policy stored and applied in its place.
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
}
