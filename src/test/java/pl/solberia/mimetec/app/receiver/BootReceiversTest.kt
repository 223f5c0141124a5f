package pl.solberia.mimetec.app.receiver

import pl.solberia.mimetec.ProgramTest
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.UserManager
import app.download2.RealmApplicationsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.auditLog
import pl.solberia.mimetec.awaitStartupChain
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.screens.ScreenTestSupport
import pl.solberia.mimetec.receiver.SolberiaAdminReceiver

/**
 * The boot broadcasts (job 11), sent as the system sends them with the program started: a locked boot of a device-owner
 * device, its user not yet unlocked, posts the notification that offers the password reset. With the device activated
 * while the start was still loading, a boot runs the reboot steps (the system logger's reboot record, then the clean-up)
 * and the agent's own update records the agent in the applications store as installed.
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

    @Test
    fun aBootAndTheAgentsUpdateAfterTheActivationRunTheirSteps() {
        Solberia.appComponent.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
        awaitStartupChain(app)

        send(Intent.ACTION_BOOT_COMPLETED)
        send(Intent.ACTION_MY_PACKAGE_REPLACED)

        assertNotNull(ScreenTestSupport.poll { auditLog().find { """"tag":"[MDM][SYSTEM]","message":{"raw":"System rebooted"}""" in it } })
        val store = RealmApplicationsRepository(Solberia.appComponent.realmProvider.get())
        assertEquals(listOf(app.packageName), ScreenTestSupport.poll { store.getActiveApplications().map { it.packageName }.ifEmpty { null } })
    }
}
