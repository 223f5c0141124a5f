package pl.solberia.mimetec.domain.cmd.application

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionEntry
import android.content.RestrictionsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import app.dto2.ApplicationRecord
import app.task.Task
import com.google.gson.JsonParser
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowRestrictionsManager
import pl.solberia.mimetec.PlatformDevicePolicy
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.data.cloudmessaging.FcmApi
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.forgetProgramStart
import pl.solberia.mimetec.screens.ScreenTestSupport
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * The application commands (H7) as the server's tasks run them through the program's command map on a device owner: a
 * store app recorded as not installed with its uninstall blocked, an app disabled (hidden) and its disabling posted, an app
 * that the device does not hold refused, the status listing the installed apps; an app marked required, which reports no
 * status of its own, through the program's task queue, and its uninstall enabled again. Without
 * the device owner, on a device without Knox, app rules (H8) are refused and a required app is listed but not protected.
 * Installed user apps are configured and their data wiped; an app from the server is downloaded once and installed, its
 * status posted when the platform reports it (once: a restarted program runs it no more), and its uninstall, which a device
 * without Knox has no way for, fails; a work profile's apps are suspended, and there an app that the rules' container
 * blacklist names is not enabled while another is.
 */
@Config(shadows = [PlatformDevicePolicy::class, ApplicationCommandsTest.DeclaredRestrictions::class])
class ApplicationCommandsTest : TaskServerTest() {

    /** The emulated apps' manifests, which Robolectric does not read: each declares one string restriction, "server". */
    @Implements(RestrictionsManager::class)
    class DeclaredRestrictions : ShadowRestrictionsManager() {
        @Implementation
        protected fun getManifestRestrictions(packageName: String) = listOf(RestrictionEntry("server", ""))
    }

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
        // No Wi-Fi network in range (Robolectric's WifiManager answers null scan results until told), which the status reads.
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        // The push service has given the device its token, which the status carries.
        (graph.cloudMessagingApi.get() as FcmApi).cachedToken = "push-1"

        val posted = runTasks(
            """{"id":71,"cmd":"application.store.install","payload":"{\"appName\":\"Point of sale\",\"packageName\":\"com.example.pos\",\"iconUrl\":\"\",\"required\":true}"}""",
            """{"id":72,"cmd":"application.disable","payload":"{\"packageName\":\"com.example.game\"}"}""",
            """{"id":73,"cmd":"application.enable","payload":"{\"packageName\":\"com.example.absent\"}"}""",
            """{"id":77,"cmd":"application.uninstall.reset","payload":"{\"packageName\":\"com.example.pos\"}"}""",
            """{"id":84,"cmd":"device.status","payload":null}""",
            regType = deviceOwner,
        )

        assertEquals(listOf("SUCCESS", "SUCCESS", "SUCCESS"), listOf(posted.statusOf(71), posted.statusOf(72), posted.statusOf(77)))
        assertEquals(listOf(Status.NOT_INSTALLED, true), shown("com.example.pos").let { listOf(it.status, it.required) })
        assertTrue(blocked("com.example.pos"))
        assertTrue(dpm.isApplicationHidden(admin, "com.example.game"))
        assertTrue(posted.statusOf(73)!!.startsWith("FAILED"))
        val apps = JsonParser.parseString(posted[84]!!["payload"].asString).asJsonObject["apps"].asJsonArray
        assertTrue(apps.any { it.asJsonObject["application_package_id"].asString == "com.example.game" })
        // The stored disable event reaches the server once the changes have settled (3 s).
        val disabled = { synchronized(requests) { requests.any { it.startsWith("POST /api/device/application/disabled ") && "com.example.game" in it } } }
        mainLooperUntil(disabled)
        assertTrue(disabled())

        markRequired(74, "com.example.till")
        assertTrue(blocked("com.example.till"))
        assertEquals(listOf(Status.NOT_INSTALLED, true), shown("com.example.till").let { listOf(it.status, it.required) })
        installLaunchable("com.example.till")
        val enabled = runTasks("""{"id":85,"cmd":"application.uninstall.enable","payload":"{\"packages\":[\"com.example.till\"]}"}""", regType = deviceOwner)
        assertEquals(listOf("SUCCESS", false), listOf(enabled.statusOf(85), blocked("com.example.till")))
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

    @Test
    fun installedUserAppsAreConfiguredAndTheirDataWiped() {
        owner()
        installLaunchable("com.example.notes")
        installLaunchable("com.example.maps")

        val posted = runTasks(
            """{"id":78,"cmd":"application.configuration.add","payload":"{\"uuid\":\"c-1\",\"application_package_id\":\"com.example.notes\",""" +
                """\"configuration\":\"[{\\\"key\\\":\\\"server\\\",\\\"restrictionValue\\\":\\\"https://notes\\\"}]\"}"}""",
            """{"id":79,"cmd":"application.data.wipe","payload":"{\"packageName\":\"com.example.maps\"}"}""",
            regType = deviceOwner,
        )

        assertEquals(listOf("SUCCESS", "SUCCESS"), listOf(posted.statusOf(78), posted.statusOf(79)))
        assertEquals("https://notes", dpm.getApplicationRestrictions(admin, "com.example.notes").getString("server"))
        assertEquals(listOf("com.example.maps"), Shadow.extract<PlatformDevicePolicy>(dpm).clearedData)
    }

    @Test
    fun anAppFromTheServerIsDownloadedOnceAndInstalledAndItsUninstallWithoutKnoxFails() {
        owner()
        answers["/api/device/application/file/f-8/download"] = "apk of com.example.crm"
        val crm = """{\"app\":[{\"uuid\":\"f-8\",\"packageName\":\"com.example.crm\",\"appName\":\"CRM\",\"iconUrl\":\"\",""" +
            """\"required\":true,\"serverFileName\":\"crm.apk\",\"versionCode\":3,\"versionName\":\"1.3\"}]}"""
        val install = Executors.newSingleThreadExecutor().submit(Callable {
            runTasks("""{"id":81,"cmd":"application.server.install","payload":"$crm"}""", regType = deviceOwner)
        })

        // The platform installs the package that the installer session got and tells the activated agent it was added.
        mainLooperUntil { app.packageManager.packageInstaller.allSessions.any { it.appPackageName == "com.example.crm" } }
        graph.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.crm"
            longVersionCode = 3
            versionName = "1.3"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.crm" }
        })
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", "com.example.crm", null)))
        mainLooperUntil { install.isDone }

        val installed = install.get().statusOf(81)
        assertEquals(listOf("SUCCESS", true, 1), listOf(installed?.substringBefore(' '), installed?.contains("\"application_version\":\"1.3\""),
            synchronized(requests) { requests.count { it.startsWith("GET /api/device/application/file/f-8/download ") } }))
        forgetProgramStart()
        (app as Solberia).onCreate()
        ScreenTestSupport.awaitDatabase()
        val uninstall = runTasks("""{"id":82,"cmd":"application.uninstall","payload":"$crm"}""", regType = deviceOwner)
        assertEquals("FAILED Api for this operation not available on this device or registration type", uninstall.statusOf(82))
        // The next start runs no finished install again.
        assertEquals(1, synchronized(requests) { requests.count { it.startsWith("POST /api/task/status ") && "\"id\":81" in it } })
    }

    @Test
    fun aWorkProfilesAppsAreSuspended() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setProfileOwner(admin)
        installLaunchable("com.example.notes")

        val posted = runTasks("""{"id":83,"cmd":"application.suspend","payload":null}""", regType = "android_for_work_work_profile")

        assertEquals(listOf("SUCCESS", true), listOf(posted.statusOf(83), dpm.isPackageSuspended(admin, "com.example.notes")))
    }

    @Test
    fun onAWorkProfileAnAppTheRulesBlacklistIsNotEnabledAndAnotherIs() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setProfileOwner(admin)
        listOf("com.example.casino", "com.example.mail").forEach(::installLaunchable)
        val workProfile = "android_for_work_work_profile"
        val rules = """\"profileId\":25,\"profileName\":\"Rules 25\",\"profileType\":10,""" +
            """\"restriction\":{\"container\":{\"blacklist\":[\"com.example.casino\"]}}"""
        runTasks("""{"id":86,"cmd":"profile.app.rules.add","payload":"{$rules}"}""", regType = workProfile)
        runTasks("""{"id":87,"cmd":"application.disable","payload":"{\"packageName\":\"com.example.mail\"}"}""", regType = workProfile)

        val posted = runTasks(
            """{"id":88,"cmd":"application.enable","payload":"{\"packageName\":\"com.example.casino\"}"}""",
            """{"id":89,"cmd":"application.enable","payload":"{\"packageName\":\"com.example.mail\"}"}""",
            regType = workProfile,
        )
        val hidden = listOf("com.example.casino", "com.example.mail").map { dpm.isApplicationHidden(admin, it) }
        // The store outlives the test.
        runTasks("""{"id":90,"cmd":"profile.app.rules.del","payload":"{$rules}"}""", regType = workProfile)

        assertTrue(posted.statusOf(88)!!.startsWith("FAILED"))
        assertEquals("SUCCESS", posted.statusOf(89))
        assertEquals(listOf(true, false), hidden)
    }

    private fun owner() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
    }

    /** Runs the main looper, where the platform's answers arrive, until [done]; a minute at most. */
    private fun mainLooperUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) }
    }
}
