package pl.solberia.mimetec.app.ui

import pl.solberia.mimetec.screens.ComposeScreens
import pl.solberia.mimetec.screens.ScreenTestSupport
import pl.solberia.mimetec.ProgramTest
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.service.kiosk.DeviceOwnerKioskService
import pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.kiosk.Application
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskEnableStatus
import pl.solberia.mimetec.domain.kiosk.KioskRememberMePolicy
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType

/**
 * The kiosk screens with the program started: the device-owner kiosk (job 29) as its service and home screen run it, and
 * the Knox kiosk's result broadcasts (job 30; the Knox stand-in is a device without Knox, so only its receiver runs).
 */
class KioskScreensTest : ProgramTest() {

    @Before
    fun started() = ScreenTestSupport.awaitDatabase()

    private val app = RuntimeEnvironment.getApplication()
    private val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
    private val admin = ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")

    private fun settings(requireLogin: Boolean) = KioskSettings(
        false, false, false, requireLogin, "1234", true, null, null, true, true, null, KioskRememberMePolicy.FORBID,
    )

    private fun installLaunchable(pkg: String) {
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )
    }

    @Test
    fun aSingleAppKioskLocksTheTaskToItsAppAndTheHomeScreenLaunchesIt() {
        shadowOf(dpm).setDeviceOwner(admin)
        installLaunchable("com.example.pos")
        val start = Intent(app, DeviceOwnerKioskService::class.java)
            .putExtra("pl.solberia.mimetec.intent.KIOSK_SETTINGS_EXTRA", settings(false))
            .putExtra("pl.solberia.mimetec.intent.KIOSK_DATA_EXTRA",
                KioskData(KioskType.SINGLE, listOf("com.example.pos"), null, emptyList(), true, null))

        Robolectric.buildService(DeviceOwnerKioskService::class.java, start).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dpm.getLockTaskPackages(admin).contains("com.example.pos"))
        val home = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))

        Robolectric.buildActivity(DeviceOwnerKioskModeActivity::class.java, home).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("com.example.pos", shadowOf(app).nextStartedActivity?.component?.packageName)
    }

    @Test
    fun aPageNamingAnAppThatIsNotInstalledShowsTheOthers() {
        shadowOf(dpm).setDeviceOwner(admin)
        installLaunchable("com.example.pos")
        val pages = listOf(listOf(listOf(Application("com.example.pos"))), listOf(listOf(Application("com.example.gone"), Application("com.example.pos"))))
        val start = Intent(app, DeviceOwnerKioskService::class.java)
            .putExtra("pl.solberia.mimetec.intent.KIOSK_SETTINGS_EXTRA", settings(false))
            .putExtra("pl.solberia.mimetec.intent.KIOSK_DATA_EXTRA", KioskData(KioskType.MULTI, emptyList(), pages, emptyList(), true, null))
        Robolectric.buildService(DeviceOwnerKioskService::class.java, start).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val kiosk = Robolectric.buildActivity(DeviceOwnerKioskModeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val grid = { (kiosk.supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        val pager = ComposeScreens.await { grid()?.view?.findViewById<ViewPager2>(R.id.pager)?.takeIf { it.adapter?.itemCount == 2 } }!!

        pager.setCurrentItem(1, false)
        val page = ComposeScreens.await { grid()!!.childFragmentManager.findFragmentByTag("f1")?.view as? android.view.ViewGroup }!!

        val slots = (page.getChildAt(0) as android.view.ViewGroup)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), (0 until slots.childCount).map { slots.getChildAt(it).visibility })
    }

    @Test
    fun knoxKioskResultsReachTheKioskStatusRelay() {
        val statuses = Solberia.appComponent.kioskModeEventBusProvider.get().statusRelay.test()

        app.sendBroadcast(Intent("com.samsung.android.knox.intent.action.ENABLE_KIOSK_MODE_RESULT")
            .putExtra("com.samsung.android.knox.intent.extra.KIOSK_RESULT", -3))
        shadowOf(Looper.getMainLooper()).idle()

        statuses.assertValues(KioskEnableStatus.ENABLE_ERROR_PACKAGE_NOT_FOUND)
    }
}
