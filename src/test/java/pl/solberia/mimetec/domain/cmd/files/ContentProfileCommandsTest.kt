package pl.solberia.mimetec.domain.cmd.files

import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.provider.Settings
import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.net.ConnectivityManager
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.profile.storage.ProfileDataMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStatFs
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.ui.dialog.mtp.MtpAlertDialogActivity
import pl.solberia.mimetec.app.di.ProfileDaoFactory
import pl.solberia.mimetec.data.cmd.files.FileMapper
import pl.solberia.mimetec.data.cmd.files.RealmFilesProfileRepo
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The content profiles (H12) from GET /api/task through the program's command map: a files profile and a threat-protection
 * (MTP) profile are applied and recorded; a removal of a location profile the device does not hold changes nothing; the
 * files of a profile with automatic download are fetched, and an edit moves a fetched file to the folder it names. With
 * USB debugging on, a threat-protection profile that watches it shows the threat's alert. A location fetch on request
 * takes one fix with a request of its own, so a held location profile's updates stay registered.
 */
class ContentProfileCommandsTest : TaskServerTest() {

    @Test
    fun contentProfilesRunThroughTheCommandMap() {
        val posted = runTasks(
            """{"id":71,"cmd":"profile.files.add","payload":"{\"profileId\":21,\"profileName\":\"Manuals\",\"profileType\":12,\"allowWifi\":true,\"files\":[{\"id\":\"f-1\",\"title\":\"guide.pdf\",\"sha1\":\"00\",\"path\":\"/Server/Docs\",\"size\":3,\"date\":0}]}"}""",
            """{"id":72,"cmd":"profile.mtp.add","payload":"{\"profileId\":22,\"profileName\":\"Threats\",\"profileType\":19,\"configuration\":[]}"}""",
            """{"id":73,"cmd":"profile.location.del","payload":"{\"profileId\":23,\"profileName\":\"Gone\",\"profileType\":8}"}""")

        assertEquals(listOf("SUCCESS", "SUCCESS", "SUCCESS"), listOf(71, 72, 73).map { posted.statusOf(it) })
        val profiles = ProfileDaoFactory(graph.realmProvider) { ProfileDataMapper(graph.calendarApiProvider.get()) }.get()
        assertTrue(profiles.isActive(21, ProfileType.FILES))
        assertTrue(profiles.isActive(22, ProfileType.MTP))
        assertFalse(profiles.isActive(23, ProfileType.LOCATION))
    }

    /**
     * A files profile with automatic download, on a device with free space whose default network the platform has reported,
     * fetches its files by itself; an edit that adds a file and drops another succeeds, fetches the added file and leaves
     * the files screen (also after a restart) with the folders once, the kept and the added file.
     */
    @Test
    fun aFilesProfileWithAutomaticDownloadFetchesItsFiles() {
        onlineWithFreeSpace()
        fun profile(vararg ids: String) = """{\"profileId\":31,\"profileName\":\"Docs\",\"profileType\":12,\"allowWifi\":true,\"allowDataTransmission\":true,""" +
            """\"autoDownloadEnabled\":true,\"files\":[""" + ids.joinToString(",") { """{\"id\":\"$it\",\"title\":\"$it.pdf\",\"sha1\":\"00\",\"path\":\"/Server/Docs\",\"size\":3,\"date\":0}""" } + "]}"
        fun fetched(count: Int) = ScreenTestSupport.poll(20_000) {
            synchronized(requests) { requests.filter { it.startsWith("GET /api/device/profile/documents/") } }.takeIf { it.size >= count }
                ?.map { it.substringAfter("documents/").substringBefore("/") }?.sorted()
        }

        runTasks("""{"id":77,"cmd":"profile.files.add","payload":"${profile("f-1", "f-2")}"}""")
        assertEquals(listOf("f-1", "f-2"), fetched(2))
        val edited = runTasks("""{"id":78,"cmd":"profile.files.edit","payload":"${profile("f-1", "f-3")}"}""")
        assertEquals("SUCCESS" to listOf("f-1", "f-2", "f-3"), edited.statusOf(78) to fetched(3))
        val repo = graph.realmFilesProfileRepoProvider.get()
        val restarted = RealmFilesProfileRepo(graph.realmProvider.get(), FileMapper(), repo.preferences, graph.filesProvider.get())
        // What the files screen lists, and what it lists after a restart, which reads the store again.
        assertEquals(List(2) { listOf("Docs", "Docs", "f-1.pdf", "f-3.pdf") },
            listOf(repo, restarted).map { r -> r.files.values.filter { it.position == 31 }.map { it.title }.sorted() })
    }

    /**
     * A files edit that gives a downloaded file another folder moves it there on disk and on the files screen (also after a
     * restart), the profile's other file and folders kept.
     */
    @Test
    fun aFilesEditMovesADownloadedFileToItsNewFolder() {
        onlineWithFreeSpace()
        fun profile(folder: String) = """{\"profileId\":41,\"profileName\":\"Site\",\"profileType\":12,\"allowWifi\":true,\"allowDataTransmission\":true,""" +
            """\"autoDownloadEnabled\":true,\"files\":[{\"id\":\"c-1\",\"title\":\"crane-manual.pdf\",\"sha1\":\"01\",\"path\":\"/Root/$folder\",\"size\":3,\"date\":0},""" +
            """{\"id\":\"s-1\",\"title\":\"rules.pdf\",\"sha1\":\"02\",\"path\":\"/Root/Safety\",\"size\":3,\"date\":0}]}"""
        val files = File(RuntimeEnvironment.getApplication().filesDir, "file/Site")
        runTasks("""{"id":81,"cmd":"profile.files.add","payload":"${profile("Cranes")}"}""")
        ScreenTestSupport.poll(20_000) { File(files, "Cranes/crane-manual.pdf").takeIf { it.exists() && File(files, "Safety/rules.pdf").exists() } }

        val edited = runTasks("""{"id":82,"cmd":"profile.files.edit","payload":"${profile("Archive")}"}""")
        val repo = graph.realmFilesProfileRepoProvider.get()
        val restarted = RealmFilesProfileRepo(graph.realmProvider.get(), FileMapper(), repo.preferences, graph.filesProvider.get())
        assertEquals(Triple("SUCCESS", listOf("Archive/crane-manual.pdf", "Safety/rules.pdf"), List(2) {
            listOf("/Site", "/Site/Archive", "/Site/Archive/crane-manual.pdf", "/Site/Safety", "/Site/Safety/rules.pdf") }),
            Triple(edited.statusOf(82), files.walk().filter { it.isFile }.map { it.relativeTo(files).path }.sorted().toList(),
                listOf(repo, restarted).map { r -> r.files.values.filter { it.position == 41 }.map { it.path + it.title }.sorted() }))
    }

    /** A server folder named as the top folder stays a subfolder of the profile's folder, which takes only the top one's place. */
    @Test
    fun aFolderNamedAsTheTopFolderStaysUnderTheProfilesFolder() {
        val posted = runTasks("""{"id":88,"cmd":"profile.files.add","payload":"{\"profileId\":62,\"profileName\":\"Plans\",\"profileType\":12,\"allowWifi\":true,""" +
            """\"files\":[{\"id\":\"r-1\",\"title\":\"plan.pdf\",\"sha1\":\"00\",\"path\":\"/Root/Root\",\"size\":3,\"date\":0}]}"}""")
        val repo = graph.realmFilesProfileRepoProvider.get()
        assertEquals("SUCCESS" to listOf("/Plans", "/Plans/Root", "/Plans/Root/plan.pdf"),
            posted.statusOf(88) to repo.files.values.filter { it.position == 62 }.map { it.path + it.title }.sorted())
    }

    /** An edit that turns a files profile's Downloads setting on puts each downloaded file in Downloads, in its folder. */
    @Test
    fun aFilesEditToDownloadsPutsEachFileInItsFolder() {
        onlineWithFreeSpace()
        Robolectric.setupContentProvider(MediaProviderHost::class.java, "media")
        fun profile(downloads: Boolean) = """{\"profileId\":51,\"profileName\":\"Pantry\",\"profileType\":12,\"allowWifi\":true,\"allowDataTransmission\":true,""" +
            """\"autoDownloadEnabled\":true,\"defaultDownloadsDirectory\":$downloads,\"files\":[""" + listOf("Breads/sourdough.txt", "Breads/rye-bread.pdf", "Cakes/icing-notes.txt")
                .mapIndexed { i, it -> """{\"id\":\"p-$i\",\"title\":\"${it.substringAfter("/")}\",\"sha1\":\"0$i\",\"path\":\"/Root/${it.substringBefore("/")}\",\"size\":3,\"date\":0}""" }
                .joinToString(",") + "]}"
        fun files(dir: File, count: Int) = ScreenTestSupport.poll(20_000) {
            dir.walk().filter { it.isFile }.map { it.relativeTo(dir).path }.sorted().toList().takeIf { it.size == count }
        }
        runTasks("""{"id":83,"cmd":"profile.files.add","payload":"${profile(false)}"}""")
        files(File(RuntimeEnvironment.getApplication().filesDir, "file/Pantry"), 3)

        runTasks("""{"id":84,"cmd":"profile.files.edit","payload":"${profile(true)}"}""")
        assertEquals(listOf("Breads/rye-bread.pdf", "Breads/sourdough.txt", "Cakes/icing-notes.txt"),
            files(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), 3))
    }

    /** An edit that gives a file in Downloads another title renames it there, beside a file of the same name in another folder. */
    @Test
    fun aFilesEditRenamesAFileInDownloads() {
        onlineWithFreeSpace()
        Robolectric.setupContentProvider(MediaProviderHost::class.java, "media")
        fun profile(downloads: Boolean, title: String) = """{\"profileId\":61,\"profileName\":\"Desk\",\"profileType\":12,\"allowWifi\":true,\"allowDataTransmission\":true,""" +
            """\"autoDownloadEnabled\":true,\"defaultDownloadsDirectory\":$downloads,\"files\":[""" +
            """{\"id\":\"d-1\",\"title\":\"$title\",\"sha1\":\"11\",\"path\":\"/Root/Shelf\",\"size\":3,\"date\":0},""" +
            """{\"id\":\"d-2\",\"title\":\"notes.txt\",\"sha1\":\"12\",\"path\":\"/Root/Drawer\",\"size\":3,\"date\":0}]}"""
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        fun files() = listOf("Shelf", "Drawer").flatMap { File(downloads, it).list()?.map { name -> "$it/$name" } ?: emptyList() }.sorted()
        runTasks("""{"id":85,"cmd":"profile.files.add","payload":"${profile(false, "notes.txt")}"}""")
        ScreenTestSupport.poll(20_000) { File(RuntimeEnvironment.getApplication().filesDir, "file/Desk").walk().count { it.isFile }.takeIf { it == 2 } }
        runTasks("""{"id":86,"cmd":"profile.files.edit","payload":"${profile(true, "notes.txt")}"}""")
        ScreenTestSupport.poll(20_000) { files().takeIf { it.size == 2 } }

        val renamed = runTasks("""{"id":87,"cmd":"profile.files.edit","payload":"${profile(true, "notes-old.txt")}"}""")
        assertEquals("SUCCESS" to listOf("Drawer/notes.txt", "Shelf/notes-old.txt"), renamed.statusOf(87) to files())
    }

    /** The platform reports the device's network to the default-network callback that the start registers; storage is free. */
    private fun onlineWithFreeSpace() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        ScreenTestSupport.poll { shadowOf(connectivity).networkCallbacks.takeIf { it.isNotEmpty() } }!!.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    @Test
    fun aThreatShowsItsAlert() {
        val app = RuntimeEnvironment.getApplication()
        val posted = runTasks("""{"id":76,"cmd":"profile.mtp.add","payload":"{\"profileId\":25,\"profileName\":\"Threats\",\"profileType\":19,""" +
            """\"configuration\":[{\"action\":{\"type\":\"usb_debug\"},\"reaction\":{\"type\":\"none\"}}]}"}""")
        assertEquals("SUCCESS", posted.statusOf(76))

        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        app.contentResolver.notifyChange(Settings.Global.getUriFor(Settings.Global.ADB_ENABLED), null)

        val alert = ScreenTestSupport.poll { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(107) }
        assertEquals(MtpAlertDialogActivity::class.java.name, shadowOf(alert!!.contentIntent).savedIntent.component?.className)
    }

    /** Developer options switched on while USB debugging is on, then off: each change is sent once. */
    @Test
    fun eachDeveloperOptionsChangeIsSentOnce() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        fun sent(path: String, count: Int) = ScreenTestSupport.poll {
            synchronized(requests) { requests.filter { it.startsWith("PUT $path ") } }.takeIf { it.size >= count }?.map { "\"safe\":true" in it }
        }
        runTasks("""{"id":80,"cmd":"profile.mtp.add","payload":"{\"profileId\":27,\"profileName\":\"Threats\",\"profileType\":19,\"configuration\":[""" +
            listOf("usb_debug", "development_mode").joinToString(",") { """{\"action\":{\"type\":\"$it\"},\"reaction\":{\"type\":\"none\"}}""" } + "]}\"}")
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1)
        sent("/api/device/mtp/developer-options/usb-debug", 1)
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        sent("/api/device/mtp/developer-options", 1)
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)

        assertEquals(listOf(false, true), sent("/api/device/mtp/developer-options", 2))
    }

    @Test
    @Config(shadows = [FusedLocationHost::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun aLocationFetchLeavesTheHeldProfilesUpdatesRegistered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The location host answers on the main looper, which runs while the tasks run on a thread of their own.
        fun runOnLooper(task: String) = LinkedBlockingQueue<Map<Int, JsonObject>>().let { done ->
            thread(isDaemon = true) { done += runTasks(task) }
            ScreenTestSupport.poll(90_000) { done.poll() }.orEmpty()
        }
        val added = runOnLooper("""{"id":74,"cmd":"profile.location.add","payload":"{\"profileId\":24,\"profileName\":\"Track\",\"profileType\":8,\"type\":\"interval\",\"interval\":15}"}""")
        val fetched = runOnLooper("""{"id":75,"cmd":"device.location.get","payload":"{}"}""")

        assertEquals("SUCCESS", added.statusOf(74))
        assertTrue(fetched.statusOf(75), fetched.statusOf(75)?.startsWith("SUCCESS") == true && "52.23" in fetched.statusOf(75)!!)
        // The profile's request, every 15 minutes, is the one left.
        assertEquals(listOf(900_000L), synchronized(FusedLocationHost.requests) { FusedLocationHost.requests.values.map { it.intervalMillis } })
    }

    /** An anti-fraud device owner's location fetch grants the agent its permissions for the fetch and gives them back to the user after it. */
    @Test
    @Config(shadows = [FusedLocationHost::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun anAntiFraudLocationFetchLeavesThePermissionsToTheUser() {
        val app = RuntimeEnvironment.getApplication()
        val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setDeviceOwner(graph.getAdminComponentName())
        val fetched = LinkedBlockingQueue<Map<Int, JsonObject>>().let { done ->
            thread(isDaemon = true) { done += runTasks("""{"id":76,"cmd":"device.location.get","payload":"{}"}""", regType = RegType.ANTI_FRAUD.rawName) }
            ScreenTestSupport.poll(90_000) { done.poll() }.orEmpty()
        }

        assertTrue(fetched.statusOf(76), fetched.statusOf(76)?.startsWith("SUCCESS") == true && "52.23" in fetched.statusOf(76)!!)
        assertEquals(DevicePolicyManager.PERMISSION_GRANT_STATE_DEFAULT,
            dpm.getPermissionGrantState(graph.getAdminComponentName(), app.packageName, Manifest.permission.ACCESS_FINE_LOCATION))
    }
}

/**
 * Play services' fused location host, which is not rebuilt: its client keeps one request for each callback (a callback's
 * new request replaces its old one, as the host does) and answers each request, a moment after it, with one fix on the
 * looper that the request names.
 */
@Implements(LocationServices::class)
class FusedLocationHost {
    companion object {
        val requests: MutableMap<LocationCallback, LocationRequest> = Collections.synchronizedMap(mutableMapOf())

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { client, method, args ->
                when (method.name) {
                    "requestLocationUpdates" -> Tasks.forResult<Void>(null).also {
                        val callback = args[1] as LocationCallback
                        requests[callback] = args[0] as LocationRequest
                        val fix = Location("fused").apply { latitude = 52.23; longitude = 21.01; accuracy = 5f; time = System.currentTimeMillis() }
                        thread(isDaemon = true) {
                            Thread.sleep(200)
                            Handler(args[2] as Looper).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
                        }
                    }
                    "removeLocationUpdates" -> Tasks.forResult<Void>(null).also { requests.remove(args[0]) }
                    "hashCode" -> System.identityHashCode(client)
                    "equals" -> client === args[0]
                    "toString" -> "FusedLocationHost"
                    else -> Tasks.forResult<Void>(null)
                }
            } as FusedLocationProviderClient
    }
}

/**
 * The platform's media provider (authority `media`), which Robolectric has not: a Downloads row is a real file, named
 * DISPLAY_NAME in the folder RELATIVE_PATH under the one that holds Downloads, its `_data` that file's path, which
 * `_data LIKE ?` matches as SQLite does; an update that names a folder moves the file; IS_PENDING is not kept.
 */
class MediaProviderHost : ContentProvider() {
    private val rows = ConcurrentHashMap<Long, File>()
    private val ids = AtomicLong()
    private fun fileOf(values: ContentValues) = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile,
        values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).apply { parentFile!!.mkdirs() }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ids.incrementAndGet()).also { rows[ContentUris.parseId(it)] = fileOf(values!!) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(rows[ContentUris.parseId(uri)], ParcelFileDescriptor.parseMode(mode))
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(ContentUris.parseId(uri))?.delete() == true) 1 else 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        if (values!!.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)) fileOf(values).let { rows[ContentUris.parseId(uri)]!!.renameTo(it); rows[ContentUris.parseId(uri)] = it }
        return 1
    }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val like = Regex(args!![0].split("%").joinToString(".*") { Regex.escape(it).replace("_", "\\E.\\Q") }, RegexOption.IGNORE_CASE)
        return MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)).apply {
            rows.forEach { (id, file) -> if (like.matches(file.path)) addRow(arrayOf(id, file.path)) }
        }
    }
}
