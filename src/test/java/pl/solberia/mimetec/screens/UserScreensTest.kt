package pl.solberia.mimetec.screens

import pl.solberia.mimetec.TaskServerTest
import android.os.Environment
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowStatFs
import pl.solberia.mimetec.R
import pl.solberia.mimetec.activity.welcome.WelcomeActivity
import pl.solberia.mimetec.app.ui.device.DefaultData
import pl.solberia.mimetec.app.ui.device.DeviceActivity
import pl.solberia.mimetec.app.ui.device.StorageItem
import pl.solberia.mimetec.mvp.main.MainActivity
import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskActivity
import pl.solberia.mimetec.app.ui.helpdesk.HelpdeskViewModel
import registration3.RegistrationOrganizationInfo
import app.dto2.StoreApplicationDto
import pl.solberia.mimetec.app.ui.applications.ApplicationsActivity
import pl.solberia.mimetec.app.ui.applications.ApplicationsViewModel
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import android.content.Intent
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import messages.model.MessageDto
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.ui.message.MessagesActivity
import pl.solberia.mimetec.app.ui.message.MessagesViewModel
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType
import alarm.AlarmPlayer
import android.app.admin.DevicePolicyManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.auth2.CredentialsDto
import app.dto2.ServerApplicationDto
import com.google.gson.JsonObject
import install.InstallState
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import pl.solberia.mimetec.app.ui.files.FilesActivity
import pl.solberia.mimetec.app.ui.info.InfoActivity
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/**
 * The user's screens (jobs 17-23), launched as Android launches them with the program started and its database
 * loaded (what the splash screen waits for); the jobs that reach the management server reach a local HTTPS server.
 */
class UserScreensTest : TaskServerTest() {

    companion object {
        /** The server's certificate also names the applications screen's probe host (src/test/resources/probe-server.p12). */
        @JvmStatic
        @BeforeClass
        fun probeHostCertificate() {
            System.setProperty("javax.net.ssl.trustStore", File(UserScreensTest::class.java.getResource("/probe-server.p12")!!.toURI()).path)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Job 17: the main screen routes at once; a device that is neither registered nor enrolling is sent to welcome. */
    @Test
    fun mainScreenOfAnUnregisteredDeviceOpensWelcome() {
        ScreenTestSupport.awaitDatabase()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = ScreenTestSupport.nextStarted(main)
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
        assertTrue(main.isFinishing)
    }

    /** Job 18: the device screen lists the internal storage's size and free space, and the serial number. */
    @Test
    fun deviceScreenShowsTheStorageAndSerial() {
        ScreenTestSupport.awaitDatabase()
        val gib = 1L shl 30
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (6 * gib / 4096).toInt(), 0, (3 * gib / 4096).toInt())
        val controller = Robolectric.buildActivity(DeviceActivity::class.java).setup()
        val screen = controller.get()
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)

        val items = ScreenTestSupport.poll { screen.viewModel.state.value.deviceData.takeIf { it.isNotEmpty() } }!!
        val storage = items.filterIsInstance<StorageItem>().single()
        assertEquals("6  GB", storage.capacity)
        assertEquals("3  GB", storage.availableStorage)
        val serial = items.filterIsInstance<DefaultData>().single { it.title == screen.getString(R.string.serial_number) }
        assertNotEquals(android.os.Build.MANUFACTURER.uppercase(java.util.Locale.UK), serial.value)
    }

    /** Job 21: the messages screen lists the messages the program has stored. */
    @Test
    fun messagesScreenListsTheStoredMessages() {
        ScreenTestSupport.awaitDatabase()
        Solberia.appComponent.databasePort.get().retryPolicy
            .addZone(MessageDto(7, MessageType.MESSAGE, "Meeting at noon", Date(), null, false, false, false))
        val screen = Robolectric.buildActivity(MessagesActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)

        val model = ViewModelProvider(screen.viewModelStore, screen.viewModelFactory)[MessagesViewModel::class.java]
        val messages = ScreenTestSupport.poll { model.uiState.value.messages.takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("Meeting at noon"), messages.map { it.message.msg })
    }

    /** Job 21: the alarm overlay shows the stored alarm's text and closes when the user stops it. */
    @Test
    fun alarmOverlayShowsTheAlarmUntilStopped() {
        ScreenTestSupport.awaitDatabase()
        Solberia.appComponent.databasePort.get().retryPolicy
            .addZone(MessageDto(9, MessageType.ALARM, "Evacuate hall B", Date(), null, true, true, false))
        val overlay = Robolectric.buildActivity(AlarmOverlayActivity::class.java,
            Intent().putExtra("extra key", 9)).setup().get()
        ScreenTestSupport.poll { overlay.alarmOverlay.isShowing.takeIf { it } }
        assertTrue(overlay.alarmOverlay.isShowing)
        assertEquals("Evacuate hall B", overlay.alarmOverlay.binding.alarmBody.text.toString())

        overlay.alarmOverlay.binding.alarmButton.performClick()
        assertTrue(ScreenTestSupport.poll { overlay.isFinishing.takeIf { it } } == true)
    }

    /**
     * Job 19: the applications screen lists the managed applications that the program has stored as installed (a
     * pending one would draw an endless progress indicator, which Robolectric's frame clock never gets past).
     */
    @Test
    fun applicationsScreenListsTheInstalledApplications() {
        ScreenTestSupport.awaitDatabase()
        Solberia.appComponent.applicationsRepository.get().cacheDao.replaceAll(listOf(
            StoreApplicationDto("u1", "com.example.mail", "Mail", null, true, Status.INSTALLED)))
        val screen = Robolectric.buildActivity(ApplicationsActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)

        val model = ViewModelProvider(screen.viewModelStore, screen.viewModelFactory)[ApplicationsViewModel::class.java]
        assertEquals(listOf("Mail"), model.uiState.value.map { it.name })
        assertTrue(model.pendingUiState.value.isEmpty())
    }

    /** Job 22: the help desk calls the organisation's phone number when its tile is tapped. */
    @Test
    fun helpDeskCallsTheOrganisation() {
        ScreenTestSupport.awaitDatabase()
        Solberia.appComponent.registrationHolder.get()
            .setOrganizationInfo(RegistrationOrganizationInfo(name = "Acme", phone = "+48600100200", mail = "it@acme.example"))
        val screen = Robolectric.buildActivity(HelpDeskActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)

        ViewModelProvider(screen.viewModelStore, screen.viewModelFactory)[HelpdeskViewModel::class.java].onPhoneTileClicked()
        val call = ScreenTestSupport.nextStarted(screen)!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+48600100200", call.data.toString())
    }

    /** Job 22: the help desk's deactivation button, its note and a device owner's confirmation read as texts, not names. */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun helpDeskDeactivationReadsAsText() {
        ScreenTestSupport.awaitDatabase()
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(graph.getAdminComponentName())
        val root = Robolectric.buildActivity(HelpDeskActivity::class.java).setup().get().window.decorView
        val shown = ComposeScreens.await { ComposeScreens.texts(root).takeIf { app.getString(R.string.deactivate_button) in it } }.orEmpty()
        var dialog = emptyList<String>()
        // The confirmation follows the probe of the network's fixed host.
        tunnelledToTheServer {
            ComposeScreens.tap(root, app.getString(R.string.deactivate_button))
            dialog = ComposeScreens.await { ShadowDialog.getLatestDialog()?.window?.decorView?.let(ComposeScreens::texts)?.takeIf { it.size > 1 } }.orEmpty()
        }

        assertTrue("$shown $dialog", (shown + dialog).containsAll(listOf("Deactivate", "Ends the management of this device by your organisation.",
            "The organisation will no longer manage this device: its policies and profiles will be removed.")))
    }

    /** Job 17: each tile of a registered device's dashboard reads the title of the screen that it opens, beside a picture. */
    @Test
    fun dashboardTilesReadTheScreensTheyOpen() {
        ScreenTestSupport.awaitDatabase()
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).apply {
            setActiveAdmin(graph.getAdminComponentName())
            setDeviceOwner(graph.getAdminComponentName())
        }
        graph.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-1", "mdm.example:8443", RegType.AFW_DEVICE_OWNER.rawName))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val titles = mapOf(MessagesActivity::class.java to R.string.messages, FilesActivity::class.java to R.string.files,
            ApplicationsActivity::class.java to R.string.apps, DeviceActivity::class.java to R.string.device,
            HelpDeskActivity::class.java to R.string.help_desk_title, InfoActivity::class.java to R.string.information)

        val tiles = with(main.binding) { listOf(messagesTile.root, deviceTile.root, infoTile.root, supportTile.root, filesTile.root, appsTile.root) }
        val shown = tiles.map { tile ->
            while (shadowOf(main).nextStartedActivity != null) Unit
            tile.performClick()
            val opened = shadowOf(main).nextStartedActivity?.component?.className
            val icon = tile.findViewById<View>(R.id.main_icon)!!
            assertTrue("$opened", ((icon as? ImageView)?.drawable ?: icon.background) != null)
            titles.entries.singleOrNull { it.key.name == opened }?.let { app.getString(it.value) } to tile.findViewById<TextView>(R.id.description)!!.text.toString()
        }
        assertEquals(shown.map { it.first }, shown.map { it.second })
    }

    /**
     * Job 19: an application that the server offers is downloaded once and installed in the background (the device
     * owner's installer session), with no error shown; the screen's network probe of its fixed host reaches the local
     * server through a test-side proxy.
     */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun anApplicationFromTheServerIsDownloadedOnceAndInstalledInTheBackground() {
        ScreenTestSupport.awaitDatabase()
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).apply {
            setActiveAdmin(graph.getAdminComponentName())
            setDeviceOwner(graph.getAdminComponentName())
        }
        runTasks(regType = RegType.AFW_DEVICE_OWNER.rawName)
        answers["/api/device/application/file/f-7/download"] = "apk of com.example.crm"
        val offered = ServerApplicationDto("f-7", "com.example.crm", "CRM", null, 3, "1.3", true, Status.NOT_INSTALLED, "crm.apk")
        graph.applicationsRepository.get().apply {
            inputPort.deviceStatus.saveApplication(offered)
            cacheDao.replaceAll(listOf(offered))
        }
        // Frames run as the test moves the clock on: the row's endless progress indicator would otherwise ask for them without end.
        ShadowChoreographer.setPaused(true)
        tunnelledToTheServer {
            val controller = Robolectric.buildActivity(ApplicationsActivity::class.java).setup()
            val screen = controller.get()
            val model = ViewModelProvider(screen.viewModelStore, screen.viewModelFactory)[ApplicationsViewModel::class.java]
            val errors = mutableListOf<InstallState>()
            model.viewModelScope.launch { model.errors.collect { errors += it } }
            val root = screen.window.decorView
            ComposeScreens.await { ComposeScreens.texts(root).takeIf { "CRM" in it } }
            ComposeScreens.tap(root, app.getString(R.string.application_action_install))

            // The APK goes to the device owner's installer session, which Robolectric's installer answers as installed.
            val session = ComposeScreens.await { app.packageManager.packageInstaller.allSessions.singleOrNull { it.appPackageName == "com.example.crm" } }
            assertTrue("$requests $errors", session != null)
            // The installer's answer, and any error of the chain, reach the screen within a few frames.
            repeat(150) { ComposeScreens.await { Unit } }
            assertEquals(emptyList<InstallState>(), errors)
            assertEquals(1, synchronized(requests) { requests.count { it.startsWith("GET /api/device/application/file/f-7/download ") } })
            // The screen's end stops its endless indicator, so that no frame of it is left pending (Compose's frame
            // dispatch, which the process keeps, would wait for it in the next test's screens).
            controller.pause().stop().destroy()
            repeat(3) { ComposeScreens.await { Unit } }
        }
    }

    /**
     * Runs [block] with every host but localhost (the probe's https://google.com) tunnelled to a local server of its own,
     * which holds the probe's idle connection without holding up the management server's requests.
     */
    private fun tunnelledToTheServer(block: () -> Unit) {
        val probed = localHttpsServer().apply { start() }
        val port = probed.address.port
        val tunnel = ServerSocket(0)
        val system = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(if (uri.host == "localhost") Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", tunnel.localPort)))

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
        thread(isDaemon = true) {
            while (!tunnel.isClosed) runCatching { tunnel.accept() }.onSuccess { client ->
                thread(isDaemon = true) {
                    val input = client.getInputStream()
                    var head = ""
                    while (!head.endsWith("\r\n\r\n")) head += input.read().toChar()
                    client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
                    val server = Socket("localhost", port)
                    thread(isDaemon = true) { runCatching { server.getInputStream().copyTo(client.getOutputStream()) }; client.close() }
                    runCatching { input.copyTo(server.getOutputStream()) }
                    server.close()
                }
            }
        }
        try {
            block()
        } finally {
            ProxySelector.setDefault(system)
            tunnel.close()
            probed.stop(0)
        }
    }

    /** Job 21: an alarm task plays the alarm until the user stops it on the overlay; the sound ends and the task's status is posted. */
    @Test
    fun anAlarmTaskPlaysUntilStoppedAndItsStatusIsPosted() {
        ScreenTestSupport.awaitDatabase()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val posted = LinkedBlockingQueue<Map<Int, JsonObject>>()
        thread(isDaemon = true) {
            posted += runTasks("""{"id":51,"cmd":"device.alarm","payload":"{\"message\":\"Evacuate hall B\",\"audible\":true,\"vibrate\":false}"}""")
        }
        val show = ScreenTestSupport.poll(30_000) { shadowOf(app).nextStartedActivity?.takeIf { it.action == "pl.solberia.mimetec.intent.action.SHOW_ALARM_OVERLAY" } }
        val overlay = Robolectric.buildActivity(AlarmOverlayActivity::class.java, show!!).setup().get()
        val player = graph.alarmPlayer.get() as AlarmPlayer
        assertTrue(ScreenTestSupport.poll { player.mediaPlayer?.isPlaying?.takeIf { it && overlay.alarmOverlay.isShowing } } == true)

        overlay.alarmOverlay.binding.alarmButton.performClick()

        val statuses = ScreenTestSupport.poll(60_000) { posted.poll() }
        assertEquals("SUCCESS", statuses?.statusOf(51))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).state)
    }
}
