package pl.solberia.mimetec.app.ui.kiosk

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auth2.CredentialsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.PlatformDevicePolicy
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.service.kiosk.DeviceOwnerKioskService
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsActivity
import pl.solberia.mimetec.screens.ScreenTestSupport
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import android.provider.Settings.System as SystemSettings
import pl.solberia.mimetec.app.ui.kiosk.settings.brightness.KioskBrightnessFragment
import pl.solberia.mimetec.domain.kiosk.Bluetooth
import pl.solberia.mimetec.domain.kiosk.Brightness
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskRememberMePolicy
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.domain.kiosk.Settings
import pl.solberia.mimetec.domain.kiosk.Wifi

/**
 * The device-owner kiosk's sub-screens (job 29) with the program started: the login screen that a kiosk requiring a
 * login opens with, the exit screen that ten quick presses of a hardware key open, where the admin's exit password
 * leaves the kiosk and another is refused, and the kiosk's settings screen with the sections the kiosk offers.
 */
class KioskSubScreensTest : ProgramTest() {

    @Before
    fun started() = ScreenTestSupport.awaitDatabase()

    private val app = RuntimeEnvironment.getApplication()
    private val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
    private val admin = ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")

    private fun idleUntil(what: String, condition: () -> Boolean) =
        check(ScreenTestSupport.poll { condition().takeIf { it } } != null) { "timed out waiting for $what" }

    /** The screen that the activity's navigation host shows, once its view is up. */
    private fun FragmentActivity.screen(host: Int): View? =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            ?.takeIf { it.isResumed }?.view

    private fun FragmentActivity.nav(host: Int): NavController = (supportFragmentManager.findFragmentById(host) as NavHostFragment).navController

    @Test
    fun theServiceUserLogsInAndTheAdminsExitPasswordLeavesTheKiosk() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        Solberia.appComponent.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-1", "", RegType.AFW_DEVICE_OWNER.rawName))
        val main = ComponentName("com.example.pos", "com.example.pos.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val settings = KioskSettings(false, false, false, true, "1234", true, "service", "9999", true, true, null, KioskRememberMePolicy.FORBID)
        val data = KioskData(KioskType.SINGLE, listOf("com.example.pos"), null, emptyList(), true, null)
        // The kiosk profile as the kiosk command stores it, then its service started as the command starts it.
        val repository = Solberia.appComponent.createKioskRepository()
        repository.setData(data)
        repository.setSettings(settings)
        val start = Intent(app, DeviceOwnerKioskService::class.java)
            .putExtra("pl.solberia.mimetec.intent.KIOSK_SETTINGS_EXTRA", settings)
            .putExtra("pl.solberia.mimetec.intent.KIOSK_DATA_EXTRA", data)
        Robolectric.buildService(DeviceOwnerKioskService::class.java, start).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val kiosk = Robolectric.buildActivity(DeviceOwnerKioskModeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        idleUntil("the login screen") { kiosk.nav(R.id.navigation).currentDestination?.id == R.id.kioskLoginFragment && kiosk.screen(R.id.navigation) != null }
        kiosk.screen(R.id.navigation)!!.findViewById<TextView>(R.id.login)!!.text = "service"
        kiosk.screen(R.id.navigation)!!.findViewById<TextView>(R.id.pin)!!.text = "9999"
        kiosk.screen(R.id.navigation)!!.findViewById<View>(R.id.submit)!!.performClick()
        // The kiosk's one app opens after the login, as it does on a kiosk without one.
        idleUntil("the kiosk after the login") { kiosk.nav(R.id.navigation).currentDestination?.id == R.id.kioskSingleAppFragment }
        assertNotNull(ScreenTestSupport.poll { shadowOf(app).nextStartedActivity?.takeIf { it.component == main } })

        repeat(11) { kiosk.onBackPressed() }
        idleUntil("the exit screen") { kiosk.nav(R.id.navigation).currentDestination?.id == R.id.kioskExitFragment && kiosk.screen(R.id.navigation) != null }
        val key = kiosk.screen(R.id.navigation)!!.findViewById<TextView>(R.id.key)!!
        key.text = "0000"
        kiosk.screen(R.id.navigation)!!.findViewById<View>(R.id.submit)!!.performClick()
        assertEquals(app.getString(R.string.wrong_pin), key.error?.toString())
        assertNotNull(repository.getData())

        key.text = "1234"
        kiosk.screen(R.id.navigation)!!.findViewById<View>(R.id.submit)!!.performClick()
        idleUntil("the kiosk's profile dropped") { repository.getData() == null }
    }

    @Test
    fun theKioskSettingsScreenOpensTheSectionsTheKioskOffers() {
        shadowOf(dpm).setDeviceOwner(admin)
        val offered = Settings(null, listOf(Wifi(true), Bluetooth))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)
            .putExtra("pl.solberia.mimetec.app.ui.kiosk.settings.SETTINGS_EXTRA", offered)).setup().get()
        idleUntil("the settings list") { settings.screen(R.id.nav_host_fragment) != null }
        val list = settings.screen(R.id.nav_host_fragment)!!
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.bluetooth)!!.visibility)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.wifi)!!.visibility)

        list.findViewById<View>(R.id.bluetooth)!!.performClick()
        idleUntil("the Bluetooth screen") { settings.nav(R.id.nav_host_fragment).currentDestination?.id == R.id.bluetooth_fragment && settings.screen(R.id.nav_host_fragment) != null }
        settings.onBackPressed()
        idleUntil("the settings list again") { settings.nav(R.id.nav_host_fragment).currentDestination?.id == R.id.settings_fragment && settings.screen(R.id.nav_host_fragment) != null }
        settings.screen(R.id.nav_host_fragment)!!.findViewById<View>(R.id.wifi)!!.performClick()
        idleUntil("the Wi-Fi screen") { settings.nav(R.id.nav_host_fragment).currentDestination?.id == R.id.wifi_fragment && settings.screen(R.id.nav_host_fragment) != null }
        assertTrue(!settings.isFinishing)
    }

    /** The device owner's writes reach the system settings as on a device (PlatformDevicePolicy). */
    @Test
    @Config(shadows = [PlatformDevicePolicy::class])
    fun theBrightnessSliderSetsTheScreensBrightness() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        Solberia.appComponent.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-1", "", RegType.AFW_DEVICE_OWNER.rawName))
        SystemSettings.putInt(app.contentResolver, SystemSettings.SCREEN_BRIGHTNESS_MODE, SystemSettings.SCREEN_BRIGHTNESS_MODE_MANUAL)
        SystemSettings.putInt(app.contentResolver, SystemSettings.SCREEN_BRIGHTNESS, 102)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)
            .putExtra("pl.solberia.mimetec.app.ui.kiosk.settings.SETTINGS_EXTRA", Settings(null, listOf(Brightness)))).setup().get()
        // The kiosk's one section opens at once.
        idleUntil("the brightness screen") { settings.nav(R.id.nav_host_fragment).currentDestination?.id == R.id.brightness_fragment && settings.screen(R.id.nav_host_fragment) != null }
        val slider = ((settings.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as KioskBrightnessFragment).binding!!.levelSlider.slider

        val written = listOf(180f, 40f).map { level ->
            slider.value = level
            shadowOf(Looper.getMainLooper()).idle()
            SystemSettings.getInt(app.contentResolver, SystemSettings.SCREEN_BRIGHTNESS)
        }
        assertEquals(listOf(180, 40), written)
    }
}
