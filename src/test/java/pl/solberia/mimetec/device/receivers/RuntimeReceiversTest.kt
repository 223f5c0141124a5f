package pl.solberia.mimetec.device.receivers

import pl.solberia.mimetec.ProgramTest
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import app.download2.RealmApplicationsRepository
import android.location.LocationManager
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.auditLog
import pl.solberia.mimetec.awaitStartupChain
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The device-state receivers that the program registers at run time (job 12): the start-up chain, once the crash
 * reporter is set up, registers the storage, time-zone and locale receivers; an activation published on the status bus
 * while the start is still loading (as the enrolment and the device-status command publish it) stays, and the receivers
 * that wait for it (battery, SIM, USB, location, phone state) are registered when the chain reaches them. Once activated,
 * an added package is recorded in the applications store as installed, and a time-zone change is logged.
 */
class RuntimeReceiversTest : ProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun registered(action: String) = shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(action) }

    @Test
    fun theStartChainRegistersTheDeviceStateReceivers() {
        awaitStartupChain(app)
        for (action in listOf(Intent.ACTION_DEVICE_STORAGE_LOW, Intent.ACTION_TIMEZONE_CHANGED)) {
            assertTrue(action, registered(action))
        }
    }

    @Test
    fun anActivationBeforeTheStartChainsStatusRegistersTheReceiversThatWaitForIt() {
        Solberia.appComponent.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
        awaitStartupChain(app)

        val waiting = listOf(Intent.ACTION_BATTERY_CHANGED, "android.intent.action.SIM_STATE_CHANGED", "android.hardware.usb.action.USB_STATE",
            LocationManager.MODE_CHANGED_ACTION, TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        assertEquals(waiting, ScreenTestSupport.poll(10_000) { waiting.takeIf { it.all(::registered) } })
    }

    @Test
    fun anAddedPackageIsRecordedAndATimeZoneChangeLogged() {
        awaitStartupChain(app)
        Solberia.appComponent.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.notes" })

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")))
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()

        val store = RealmApplicationsRepository(Solberia.appComponent.realmProvider.get())
        assertEquals(listOf("com.example.notes"), ScreenTestSupport.poll { store.getActiveApplications().map { it.packageName }.ifEmpty { null } })
        assertNotNull(ScreenTestSupport.poll { auditLog().find { "Broadcast received (android.intent.action.TIMEZONE_CHANGED)" in it } })
    }
}
