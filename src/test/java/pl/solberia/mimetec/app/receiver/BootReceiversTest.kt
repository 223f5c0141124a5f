package pl.solberia.mimetec.app.receiver

import pl.solberia.mimetec.ProgramTest
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.UserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.receiver.SolberiaAdminReceiver

/**
 * The boot broadcasts (job 11), sent as the system sends them with the program started: a locked boot of a device-owner
 * device, its user not yet unlocked, posts the notification that offers the password reset.
 */
class BootReceiversTest : ProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun send(action: String) {
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLockedBootPostsThePasswordResetNotification() {
        shadowOf(app.getSystemService(DevicePolicyManager::class.java))
            .setDeviceOwner(ComponentName(app, SolberiaAdminReceiver::class.java))
        shadowOf(app.getSystemService(UserManager::class.java)).setUserUnlocked(false)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        send(Intent.ACTION_LOCKED_BOOT_COMPLETED)

        val posted = notifications.getNotification(2)
        assertEquals(app.getString(R.string.direct_boot_notification_text),
            posted.extras.getCharSequence("android.bigText").toString())
    }
}
