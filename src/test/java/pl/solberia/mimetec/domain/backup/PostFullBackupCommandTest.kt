package pl.solberia.mimetec.domain.backup

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Messenger
import com.google.gson.Gson
import android.net.Uri
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.di.BackupProfileRepoFactory
import pl.solberia.mimetec.app.di.KeyValueStoreFactory
import pl.solberia.mimetec.data.backup.BackupMapper

/**
 * The backup commands (H15) from GET /api/task: a backup file is downloaded from the server into the files' folder, the
 * backup app's report on a forced backup queues the server task's result, and the notice of an interrupted full backup
 * ends unsuccessful when the backup app (another app, not installed here) cannot be told; a forced backup reaches the
 * backup app where it is installed (a messenger service of the test). With the backup app a messenger service of the
 * test, a backup profile's edit replaces the stored profile of its add (and the profile is removed). A finished
 * backup's upload, whole or in parts, succeeds and leaves no interrupted notice for the next start.
 */
class PostFullBackupCommandTest : TaskServerTest() {

    private fun task(id: Int, cmd: String, payload: String?) =
        JsonObject().apply { addProperty("id", id); addProperty("cmd", cmd); addProperty("payload", payload) }.toString()

    @Test
    fun backupCommandsRunFromTheProgramsCommandMap() {
        answers["/api/device/backup/b-1"] = "backup bytes"

        val posted = runTasks(
            task(11, "backup.download", """{"uuid":"b-1","destinationPath":"restore/b-1.zip"}"""),
            task(12, "backup.send", null),
        )

        assertEquals(listOf("SUCCESS \"backup.download\"", "SUCCESS \"backup.force\""), listOf(11, 12).map { posted.statusOf(it) + " " + posted[it]?.get("cmd") })
        val file = RuntimeEnvironment.getApplication().filesDir.walk().firstOrNull { it.name == "b-1.zip" }
        assertEquals("backup bytes", file?.readText())
    }

    @Test
    fun aForcedBackupReachesTheInstalledBackupApp() {
        val app = RuntimeEnvironment.getApplication()
        val admin = ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).apply { setActiveAdmin(admin); setDeviceOwner(admin) }
        val received = CopyOnWriteArrayList<String>()
        val backupThread = HandlerThread("backup").apply { start() }
        val backupApp = Messenger(Handler(backupThread.looper) { message ->
            received += message.data.apply { classLoader = ImmutableRequest::class.java.classLoader }.getParcelable<ImmutableRequest>("message")!!.cmd
            true
        })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "pl.solberia.backup"
            applicationInfo = ApplicationInfo().apply { packageName = "pl.solberia.backup" }
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent("pl.solberia.messenger.ACTION_MDM_MESSAGE").setPackage("pl.solberia.backup"),
            ComponentName("pl.solberia.backup", "pl.solberia.backup.MessengerService"), backupApp.binder)

        // The agent's binding is answered on the main looper, which this thread runs while the sync runs on another.
        val run = Executors.newSingleThreadExecutor().submit(Callable { runTasks(task(18, "backup.force", null), regType = "android_for_work_device_owner", within = 10_000) })
        while (!run.isDone) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) }
        backupThread.quitSafely()

        assertEquals(listOf("backup.force"), received)
    }

    @Test
    fun aBackupProfilesEditReplacesTheProfileOfItsAdd() {
        companionApp("pl.solberia.backup")
        val profile = { days: Int -> """{"profileId":51,"profileName":"Nightly","profileType":15,"profileData":{"infoData":""" +
            """{"days":$days,"time":"02:00","allowMobileData":false,"allowRoaming":false},"components":["CONTACTS"]}}""" }

        runTasksLooping(task(13, "profile.backup.add", profile(1)))
        val edited = runTasksLooping(task(14, "profile.backup.edit", profile(7)))

        val store = BackupProfileRepoFactory(graph.realmProvider, { BackupMapper(Gson()) }, KeyValueStoreFactory(graph.realmProvider)).get()
        val days = store.loadBackupProfile()?.infoData?.days
        // Removed again, so that the next test's start, which serves no backup app, does not bind it.
        runTasksLooping(task(15, "profile.backup.del", """{"profileId":51,"profileName":"Nightly","profileType":15}"""))

        assertEquals(listOf("SUCCESS", 7), listOf(edited.statusOf(14), days))
    }

    @Test
    fun backupUploadsSucceedAndLeaveNoInterruptedNotice() {
        val file = RuntimeEnvironment.getApplication().cacheDir.resolve("b-2.zip").apply { writeText("zip") }
        fun result(type: String) = """{"backupUUID":"b-2","date":0,"backupType":"REMOTE","executionType":"MANUAL","uri":"${Uri.fromFile(file)}",""" +
            """"fileName":"b-2.zip","size":3,"info":{"sms":1,"mms":0,"contacts":2,"callLogs":0},"type":"$type"}"""

        val posted = runTasks(
            task(16, "post.backup.full", result("SNAPSHOT")),
            task(17, "post.backup.parted", """{"uuid":"p-1","parts":[{"result":${result("DIFF")},"partId":0},{"result":${result("DIFF")},"partId":1}]}"""),
        )

        assertEquals(listOf("SUCCESS", "SUCCESS"), listOf(16, 17).map { posted.statusOf(it) })
        assertEquals(listOf<String>(), graph.quarantineRepository().loadAllEntries().map { it.cmd }.filter { it.endsWith(".interrupted") })
    }
}
