package pl.solberia.mimetec.domain.cmd.enroll

import android.app.admin.DevicePolicyManager
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.screens.ScreenTestSupport

/** The device's first status (device.status) on a device owner without Knox, in a process of its own. */
class FirstStatusTest : TaskServerTest() {

    /** Once the server has the first status, the lock task allows nothing, also on a device without Knox enrolment. */
    @Test
    fun theFirstStatusClearsTheLockTaskPackages() {
        val context = RuntimeEnvironment.getApplication()
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        val admin = graph.getAdminComponentName()
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        shadowOf(context.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        dpm.setLockTaskPackages(admin, arrayOf(context.packageName))
        runTasks("""{"id":56,"cmd":"device.status","payload":null}""")
        assertEquals(emptyList<String>(), ScreenTestSupport.poll { dpm.getLockTaskPackages(admin).toList().takeIf { it.isEmpty() } })
    }
}
