package kiosk2

import android.app.admin.DevicePolicyManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.service.kiosk.DeviceOwnerKioskService
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The kiosk commands (H13) from GET /api/task on an activated device owner (a program start of its own, as the kiosk
 * store outlives a test): a kiosk profile with the default remember-me policy starts its kiosk, and the manual exit of
 * the running kiosk ends, so the task after it (the profile's removal) runs.
 */
class DeviceOwnerKioskCommandTest : TaskServerTest() {

    private fun task(id: Int, cmd: String, payload: String?) =
        JsonObject().apply { addProperty("id", id); addProperty("cmd", cmd); addProperty("payload", payload) }.toString()

    @Test
    fun aDefaultPolicyKioskStartsAndItsExitEnds() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(graph.getAdminComponentName())
        ScreenTestSupport.awaitDatabase()
        graph.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
        val owner = "android_for_work_device_owner"
        val kiosk = """{"profileId":17,"profileName":"Shop","profileType":17,"type":"SINGLE","applications":["com.example.pos"],"pin":"1234",""" +
            """"disableVolumeButtons":false,"disablePowerButton":false,"stayOnWhilePluggedIn":true,"requireLogin":false,"disableNavigationButtons":false}"""

        assertEquals("SUCCESS", runTasks(task(5, "profile.kiosk.add", kiosk), regType = owner).statusOf(5)?.trim())
        assertNotNull(ScreenTestSupport.poll { shadowOf(app).nextStartedService?.takeIf { it.component?.className == DeviceOwnerKioskService::class.java.name } })

        val left = runTasks(task(6, "profile.kiosk.disable.manual", null),
            task(7, "profile.kiosk.del", """{"profileId":17,"profileName":"Shop","profileType":17}"""), regType = owner, within = 20_000)
        assertEquals("SUCCESS", left.statusOf(7)?.trim())
    }
}
