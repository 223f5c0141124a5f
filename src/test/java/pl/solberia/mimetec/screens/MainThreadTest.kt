package pl.solberia.mimetec.screens

import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsActivity
import pl.solberia.mimetec.domain.kiosk.Bluetooth
import pl.solberia.mimetec.domain.kiosk.Settings
import pl.solberia.mimetec.mvp.splash.SplashActivity

/**
 * Screens whose Rx chains hand their results to the views: the result must be handed on on the main thread (a LiveData
 * set off it throws, a toast off it is never made), or it never shows.
 */
class MainThreadTest : ProgramTest() {

    @Before
    fun started() = ScreenTestSupport.awaitDatabase()

    private val app = RuntimeEnvironment.getApplication()

    private fun FragmentActivity.screen(): View? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            ?.takeIf { it.isResumed }?.view

    /** The kiosk's Bluetooth screen: a device that discovery finds is listed under the available devices. */
    @Test
    fun aBluetoothDeviceFoundShowsInTheKiosksBluetoothList() {
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver"))
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)
            .putExtra("pl.solberia.mimetec.app.ui.kiosk.settings.SETTINGS_EXTRA", Settings(null, listOf(Bluetooth)))).setup().get()
        // The only section offered opens at once.
        val list = ScreenTestSupport.poll { settings.screen()?.findViewById<RecyclerView>(R.id.available_devices_recycler) }!!

        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice("00:11:22:33:44:55")))
        assertNotNull("the found device in the list", ScreenTestSupport.poll { list.adapter?.itemCount?.takeIf { it == 1 } })
    }

    /** The splash screen's database-recovery dialog: a security code that does not match the serial is told in a toast. */
    @Test
    fun aWrongSecurityCodeInTheRecoveryDialogIsToldInAToast() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.newIntent(Intent(app, SplashActivity::class.java).putExtra("extra_require_database_recovery", true))
        val dialog = ScreenTestSupport.poll { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        dialog.findViewById<EditText>(R.id.password_input)!!.setText("WRONG")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertNotNull("the toast", ScreenTestSupport.poll { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.security_code_incorrect) } })
    }
}
