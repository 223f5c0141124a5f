package pl.solberia.mimetec.mvp.notification

import pl.solberia.mimetec.ProgramTest
import android.app.NotificationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.R
import pl.solberia.mimetec.mvp.permission.PermissionEventBus
import pl.solberia.mimetec.screens.ScreenTestSupport
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity

/**
 * The status notification (job 16): the service, started as Android starts it and injected through the program's
 * graph, answers a missing permission with the permission notification and keeps itself in the foreground under its
 * ongoing notification (id 83838), which then names the one pending interaction and opens the interactions screen.
 */
class NotificationServiceTest : ProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMissingPermissionIsNotifiedAndTheServiceGoesForeground() {
        // The start's own permission check finds the permissions off here too: its SHOW, whenever it comes, shows the
        // same notice.
        val service = Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1).get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The first ongoing notification is built on the io scheduler once the program is active: awaited, so that it
        // does not overwrite the permission notification afterwards.
        ScreenTestSupport.poll { notifications.allNotifications.firstOrNull() }
        PermissionEventBus.statusRelay.accept(PermissionEventBus.Status.SHOW)
        shadowOf(Looper.getMainLooper()).idle()

        val texts = notifications.allNotifications
            .map { it.extras.getCharSequence("android.text")?.toString() }
        assertEquals(listOf(app.getString(R.string.permission_missing_notification_text)), texts)
        assertEquals(83838, shadowOf(service).lastForegroundNotificationId)
        val ongoing = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.permission_missing_notification_text), ongoing.extras.getCharSequence("android.text").toString())
        assertEquals(InteractionRequiredActivity::class.java.name, shadowOf(ongoing.contentIntent).savedIntent.component!!.className)
    }
}
