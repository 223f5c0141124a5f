package pl.solberia.mimetec.screens

import pl.solberia.mimetec.ProgramTest
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity
import pl.solberia.mimetec.app.ui.error.DatabaseLoadErrorActivity
import pl.solberia.mimetec.mvp.splash.SplashActivity
import android.content.pm.PackageManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import app.events2.RecoverySuccessEvent
import pl.solberia.mimetec.activity.welcome.WelcomeActivity

/**
 * The start screens (job 2), launched as Android launches them with the program started: the splash screen waits for
 * the start-up checks and routes a device that still needs enrolment to the enrolment wizard; the database-error
 * screen shows the error and shares its trace; the welcome screen (job 3) lists the permissions still missing, asks
 * for them and goes on to enrolment once they are granted.
 */
class StartScreensTest : ProgramTest() {

    @Test
    fun splashRoutesADeviceToEnrolAfterTheStartUpChecks() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = ScreenTestSupport.nextStarted(splash)
        assertEquals(EnrollActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aDestroyedSplashNoLongerRoutesOnARecoveryEvent() {
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = screen.get()
        ScreenTestSupport.nextStarted(splash)
        screen.destroy()
        splash.settings.post(RecoverySuccessEvent)
        assertNull(ScreenTestSupport.poll(2_000) { shadowOf(splash).nextStartedActivity })
    }

    @Test
    fun databaseErrorScreenShowsTheErrorAndSharesItsTrace() {
        val error = IllegalStateException("database file is locked")
        val screen = Robolectric.buildActivity(DatabaseLoadErrorActivity::class.java,
            Intent().putExtra("error_extra", error)).setup().get()
        assertEquals("database file is locked", screen.binding.infoText.text.toString())

        screen.binding.toolbar.share.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("java.lang.IllegalStateException: database file is locked"))
    }

    @Test
    fun welcomeAsksForTheMissingPermissionsThenOpensEnrolment() {
        ScreenTestSupport.awaitDatabase()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertFalse(ScreenTestSupport.poll { welcome.adapter.items.takeIf { it.isNotEmpty() } }.isNullOrEmpty())

        welcome.binding.applyButton.performClick()
        val asked = shadowOf(welcome).lastRequestedPermission!!.requestedPermissions
        assertTrue(asked.isNotEmpty())
        shadowOf(welcome.application).grantPermissions(*asked)
        welcome.onRequestPermissionsResult(1, asked, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(EnrollActivity::class.java.name, shadowOf(welcome).nextStartedActivity?.component?.className)
    }
}
