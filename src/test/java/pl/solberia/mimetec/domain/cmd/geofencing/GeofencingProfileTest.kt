package pl.solberia.mimetec.domain.cmd.geofencing

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.action.ActionProfile
import app.action.GeofencingActionData
import app.auth2.CredentialsDto
import app.profile.storage.ProfileDataMapper
import app.repository.KeyValueStore
import com.sun.net.httpserver.HttpsServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.LinkedBlockingQueue
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import com.google.gson.JsonObject
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.di.KeyValueStoreFactory
import pl.solberia.mimetec.app.di.ProfileDaoFactory
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType
import pl.solberia.mimetec.screens.ScreenTestSupport
import zenrenia.ProfileApplyAction

/**
 * Geofencing (job H14): a zone's action that applies profiles queues one internal task per profile on the program's task
 * queue (ProfileApplyAction, as the geofencing actions are built); the wallpaper profile's task runs the geofencing
 * wallpaper reaction: the image comes from the management server (a local HTTPS server here), becomes the home-screen
 * wallpaper, and the profile is recorded as applied by geofencing. The geofencing commands from GET /api/task: the
 * geofencing app's zone change is sent on to the server, the zone's profile reactions (apply and revoke) and the
 * geofencing profile's removal run from the program's command map. With the geofencing app a messenger service of the
 * test, a geofencing profile just added can be edited (and is removed); an app-rules profile that a zone revoked blocks its apps again when
 * the zone applies it again.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
class GeofencingProfileTest : TaskServerTest() {

    @Test
    fun aZonesWallpaperProfileIsAppliedAndRecordedAsGeofencings() {
        val requests = LinkedBlockingQueue<String>()
        val server = startServer(requests)
        try {
            ScreenTestSupport.awaitDatabase()
            Solberia.appComponent.createCredentialsRepository().saveCredentials(
                CredentialsDto("bearer-1", "localhost:${server.address.port}", RegType.ANDROID_MDM.rawName))
            val profile = """{"profileId":7,"profileName":"Office","profileType":14,"homeImage":"home-7"}"""
            val action = GeofencingActionData("a-1", GeofencingActionType.APPLY_PROFILE, 0,
                profiles = mutableListOf(ActionProfile(ProfileType.WALLPAPER, 0, profile)))

            // The start chain starts the task queue's runner (the sync) on a background thread; a task queued before it is lost.
            val queue = Solberia.appComponent.taskQueueProvider.get()
            assertNotNull("the task queue is not run", ScreenTestSupport.poll { queue.relay.hasObservers().takeIf { it } })
            ProfileApplyAction(queue).execute(action).onErrorComplete().subscribe()

            val profiles = Solberia.appComponent.let { c -> ProfileDaoFactory(c.realmProvider) { ProfileDataMapper(c.calendarApiProvider.get()) }.get() }
            val source = ScreenTestSupport.poll(30_000) { profiles.getSource(ProfileType.WALLPAPER) }
            assertEquals("the wallpaper profile's source", ProfileSource.GEOFENCING, source)
            assertTrue(profiles.isActive(7, ProfileType.WALLPAPER))
            assertTrue(requests.contains("/api/device/wallpaper/home-7"))
            // The home-screen image set (the wallpaper manager's result), as the wallpaper repository records it.
            val store = KeyValueStoreFactory(Solberia.appComponent.realmProvider).get() as KeyValueStore
            assertTrue("no wallpaper applied", store.getBooleanOr("wallpaperApplied", false))
        } finally {
            server.stop(0)
        }
    }

    private fun task(id: Int, cmd: String, payload: String?) =
        JsonObject().apply { addProperty("id", id); addProperty("cmd", cmd); addProperty("payload", payload) }.toString()

    @Test
    fun geofencingCommandsRunFromTheProgramsCommandMap() {
        ScreenTestSupport.awaitDatabase()
        // The zone change and the zone's profile tasks post no status, so the test reads their effects: the change sent on, the
        // kiosk profile that the zone no longer applies recorded as the geofencing's, after 10 seconds.
        runTasks(
            task(1, "geofencing.zone.changed", """{"date":1767225600000,"from":"office","to":"warehouse"}"""),
            task(2, "internal.geofencing.profile.kiosk.revoke", """{"profileId":17,"profileName":"Shop","profileType":17}"""),
            within = 10_000,
        )

        val profiles = ProfileDaoFactory(graph.realmProvider) { ProfileDataMapper(graph.calendarApiProvider.get()) }.get()
        assertEquals(listOf<Any?>("""POST /api/device/geofencing/transition Bearer bearer-7 {"date":"2026-01-01T00:00:00.000Z","from":"office","to":"warehouse"}""",
            ProfileSource.GEOFENCING),
            listOf(requests.firstOrNull { it.startsWith("POST /api/device/geofencing/transition ") }, profiles.getSource(ProfileType.KIOSK)))
    }

    @Test
    fun aGeofencingProfileJustAddedCanBeEdited() {
        companionApp("pl.solberia.geofencing")
        val profile = """{"profileId":41,"profileName":"Zones","profileType":20,"geofences":[{"name":"office","priority":1,"latitude":52.2,""" +
            """"longitude":21.0,"radius":100,"notificationText":null,"actions":[],"type":"circle"}],"outerZone":{"actions":[],"notificationText":null}}"""

        runTasksLooping(task(3, "profile.geofencing.add", profile))
        val edited = runTasksLooping(task(4, "profile.geofencing.edit", profile))
        // Removed again, so that the next test's start, which serves no geofencing app, does not bind it.
        runTasksLooping(task(5, "profile.geofencing.del", profile))

        assertEquals("SUCCESS", edited.statusOf(4))
    }

    @Test
    fun anAppRulesProfileThatAZoneRevokedIsBlockedAgainByItsNextApply() {
        val app = RuntimeEnvironment.getApplication()
        val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
        val admin = ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")
        shadowOf(dpm).apply { setActiveAdmin(admin); setDeviceOwner(admin) }
        val main = ComponentName("com.example.game", "com.example.game.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val rules = """{"profileId":31,"profileName":"Rules 31","profileType":10,"restriction":{"device":{"blacklist":["com.example.game"]}}}"""

        // The zone's profile tasks post no status: each run waits 10 seconds.
        for ((id, cmd) in listOf(6 to "apply", 7 to "revoke", 8 to "apply")) {
            runTasks(task(id, "internal.geofencing.profile.app.rules.$cmd", rules), regType = "android_for_work_device_owner", within = 10_000)
        }

        assertTrue(dpm.isApplicationHidden(admin, "com.example.game"))
    }

    /** The management server: the wallpaper image for each GET of /api/device/wallpaper/, an empty 200 for the rest. */
    private fun startServer(requests: MutableCollection<String>): HttpsServer {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        return localHttpsServer().apply {
            createContext("/") { exchange ->
                requests += exchange.requestURI.path
                val body = if (exchange.requestURI.path.startsWith("/api/device/wallpaper/")) png else ByteArray(0)
                exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
                exchange.close()
            }
            start()
        }
    }
}
