package pl.solberia.mimetec.app.ui.kiosk

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.service.kiosk.KnoxKioskService
import pl.solberia.mimetec.app.ui.kiosk.knox.KioskMultiLaunchActivity
import pl.solberia.mimetec.app.ui.kiosk.knox.KnoxKioskActivity
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskRememberMePolicy
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The Samsung Knox kiosk (job 30) with the program started: its service runs the kiosk, the kiosk's launch screen
 * offers leaving it, and the Knox kiosk screen the service then opens shows the exit screen that asks for the password.
 */
class KnoxKioskTest : ProgramTest() {

    @Test
    fun leavingTheKnoxKioskOpensItsExitScreen() {
        ScreenTestSupport.awaitDatabase()
        val app = RuntimeEnvironment.getApplication()
        val settings = KioskSettings(false, false, false, false, "1234", true, null, null, true, true, null, KioskRememberMePolicy.FORBID)
        val start = Intent(app, KnoxKioskService::class.java)
            .putExtra("pl.solberia.mimetec.intent.KIOSK_SETTINGS_EXTRA", settings)
            .putExtra("pl.solberia.mimetec.intent.KIOSK_DATA_EXTRA",
                KioskData(KioskType.MULTI, listOf("com.example.pos", "com.example.mail"), null, emptyList(), true, null))
        Robolectric.buildService(KnoxKioskService::class.java, start).create().startCommand(0, 1)

        val launch = Robolectric.buildActivity(KioskMultiLaunchActivity::class.java).setup().get()
        launch.findViewById<android.view.View>(R.id.exitKiosk)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(KnoxKioskActivity::class.java.name, opened?.component?.className)
        val kiosk = Robolectric.buildActivity(KnoxKioskActivity::class.java, opened).setup().get()
        val host = kiosk.supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment
        val exit = ScreenTestSupport.poll {
            host.childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed }?.view?.findViewById<TextView>(R.id.key)
        }
        assertEquals(R.id.kioskExitFragment, host.navController.currentDestination?.id)
        assertNotNull(exit)
    }
}
