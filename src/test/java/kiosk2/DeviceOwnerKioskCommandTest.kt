package kiosk2

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.R
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.service.kiosk.DeviceOwnerKioskService
import pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.screens.ComposeScreens
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The kiosk commands (H13) from GET /api/task on an activated device owner (a program start of its own, as the kiosk
 * store outlives a test): a kiosk profile with the default remember-me policy starts its kiosk, its edit changes the apps
 * of the kiosk screen on show, and the manual exit of the running kiosk ends, so the task after it (the profile's removal)
 * runs.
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

        for (packageName in listOf("com.example.pos", "com.example.till")) {
            val main = ComponentName(packageName, "$packageName.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(main)
            shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // A multi-app kiosk of one screen that shows one app.
        fun multi(app: String) = kiosk.replace("SINGLE", "MULTI").replace("com.example.pos", app)
            .replace("}", ""","screens":[[[{"type":"application","packageId":"$app"}]]]}""")
        fun started() = ScreenTestSupport.poll { shadowOf(app).nextStartedService?.takeIf { it.component?.className == DeviceOwnerKioskService::class.java.name } }

        assertEquals("SUCCESS", runTasks(task(5, "profile.kiosk.add", multi("com.example.pos")), regType = owner).statusOf(5)?.trim())
        // The kiosk's service and its home screen run as the platform starts them.
        val service = Robolectric.buildService(DeviceOwnerKioskService::class.java, started().also(::assertNotNull)).create().startCommand(0, 1)
        val home = Robolectric.buildActivity(DeviceOwnerKioskModeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val grid = { (home.supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment).childFragmentManager.primaryNavigationFragment!! }
        // The first screen's first app, as its title reads, once it reads [app].
        fun shown(app: String) = ComposeScreens.await {
            val row = (grid().childFragmentManager.findFragmentByTag("f0")?.view as ViewGroup).getChildAt(0) as ViewGroup
            ((row.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString().takeIf { it == app }
        }
        shown("com.example.pos")
        runTasks(task(8, "profile.kiosk.edit", multi("com.example.till")), regType = owner)
        service.withIntent(started()).startCommand(0, 2)
        assertEquals("com.example.till", shown("com.example.till"))

        val left = runTasks(task(6, "profile.kiosk.disable.manual", null),
            task(7, "profile.kiosk.del", """{"profileId":17,"profileName":"Shop","profileType":17}"""), regType = owner, within = 20_000)
        assertEquals("SUCCESS", left.statusOf(7)?.trim())
    }
}
