package pl.solberia.mimetec.domain.cmd.application

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.dto2.ApplicationRecord
import app.task.Task
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * The application commands (H7) as the server's tasks run them through the program's command map on a device owner: a
 * store app recorded as not installed with its uninstall blocked, an app disabled (hidden), an app that the device does
 * not hold refused; an app marked required, which reports no status of its own, through the program's task queue. Without
 * the device owner, on a device without Knox, app rules (H8) are refused and a required app is listed but not protected.
 */
class ApplicationCommandsTest : TaskServerTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
    private val admin = ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")
    private val deviceOwner = "android_for_work_device_owner"

    private fun installLaunchable(packageName: String) {
        val main = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun blocked(packageName: String) = dpm.isUninstallBlocked(admin, packageName)

    /** The app as the applications port hands it to the applications screen (its record is written off the task's thread). */
    private fun shown(packageName: String): ApplicationRecord {
        val until = System.currentTimeMillis() + 5_000
        while (true) {
            graph.applicationsRepository.get().cacheDao.getByPackageName(packageName)?.let { return it }
            check(System.currentTimeMillis() < until) { "$packageName was not recorded" }
            Thread.sleep(20)
        }
    }

    /** Runs one application.required.set task as the task queue runs the program's own tasks (its result is no status). */
    private fun markRequired(id: Int, packageName: String) = graph.taskQueueProvider.get().enqueueCompletable(Task(id, "application.required.set",
        """{"app":[{"uuid":"u-$id","packageName":"$packageName","appName":"Till","iconUrl":"","required":true,"versionCode":3}]}"""))
        .blockingAwait(30, TimeUnit.SECONDS)

    @Test
    fun aStoreAppIsRecordedAndKeptAnAppIsDisabledAndAnAbsentAppIsRefused() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        installLaunchable("com.example.game")

        val posted = runTasks(
            """{"id":71,"cmd":"application.store.install","payload":"{\"appName\":\"Point of sale\",\"packageName\":\"com.example.pos\",\"iconUrl\":\"\",\"required\":true}"}""",
            """{"id":72,"cmd":"application.disable","payload":"{\"packageName\":\"com.example.game\"}"}""",
            """{"id":73,"cmd":"application.enable","payload":"{\"packageName\":\"com.example.absent\"}"}""",
            regType = deviceOwner,
        )

        assertEquals(listOf("SUCCESS", "SUCCESS"), listOf(posted.statusOf(71), posted.statusOf(72)))
        assertEquals(listOf(Status.NOT_INSTALLED, true), shown("com.example.pos").let { listOf(it.status, it.required) })
        assertTrue(blocked("com.example.pos"))
        assertTrue(dpm.isApplicationHidden(admin, "com.example.game"))
        assertTrue(posted.statusOf(73)!!.startsWith("FAILED"))

        markRequired(74, "com.example.till")
        assertTrue(blocked("com.example.till"))
        assertEquals(listOf(Status.NOT_INSTALLED, true), shown("com.example.till").let { listOf(it.status, it.required) })
    }

    @Test
    fun withoutTheOwnersPolicyApiAppRulesAreRefusedAndARequiredAppIsListedButNotProtected() {
        shadowOf(dpm).setActiveAdmin(admin)
        installLaunchable("com.example.chat")
        val rules = runTasks("""{"id":76,"cmd":"profile.app.rules.add","payload":"{\"profileId\":24,\"profileName\":\"Rules\",""" +
            """\"profileType\":10,\"restriction\":{\"device\":{\"blacklist\":[\"com.example.chat\"]}}}"}""", regType = deviceOwner)

        // Neither the owner's policy API nor Knox (a device without it) can hide an app or block its uninstall.
        assertEquals("FAILED Api for this operation not available on this device or registration type", rules.statusOf(76))
        assertFalse(dpm.isApplicationHidden(admin, "com.example.chat"))
        assertThrows(RuntimeException::class.java) { markRequired(75, "com.example.till") }

        assertTrue(shown("com.example.till").required)
        assertFalse(blocked("com.example.till"))
    }
}
