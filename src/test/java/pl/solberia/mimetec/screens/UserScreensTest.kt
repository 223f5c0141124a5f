package pl.solberia.mimetec.screens

import pl.solberia.mimetec.ProgramTest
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

/**
 * The user's screens (jobs 17-23), launched as Android launches them with the program started and its database
 * loaded (what the splash screen waits for).
 */
class UserScreensTest : ProgramTest() {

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
        assertEquals("tel: +48600100200", call.data.toString())
    }
}
