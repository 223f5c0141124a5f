package app.ui.safemode

import android.app.ActivityManager
import android.view.WindowManager
import androidx.compose.foundation.text.PermissionRequestModule
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.dpc.workaccount.WorkAccountManager
import app.permissions2.PermissionManager
import app.wiring.MemoryInfoSnapshot
import device.info.DeviceInfoImpl
import device.info.HardwareKeysInfo
import device.info.StorageInfoImpl
import device.status.ScreenInfo
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.di.PolicyManagerFactory2
import pl.solberia.mimetec.device.administrator.AdminPolicy
import pl.solberia.mimetec.device.knox.KnoxWrapper
import pl.solberia.mimetec.device.tool.SerialNumberReader
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import security.serial.SerialHasher
import versioning.VersionMapper

/**
 * The safe-mode clear of the manage-space screen (job 27): the key typed is checked against the hash of the device's
 * serial; a wrong key only takes the screen's "incorrect key" step, and the admin-state step of a right key removes a
 * plain device admin (Knox released first where active). The screen itself is a recording controller, as the activity
 * is injected by the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeModeClearTest {

    private val device = TestDeviceAdmin()
    private val context = device.context
    private val activityManager = context.getSystemService(ActivityManager::class.java)!!
    private val windowManager = context.getSystemService(WindowManager::class.java)!!
    private val deviceInfo = DeviceInfoImpl(
        StorageInfoImpl(context), SerialNumberReader,
        PermissionManager(context, context.packageName, device.adminApi, PolicyManagerFactory2(PermissionRequestModule(), { context }, { device.dpm },
            { device.admin }, { context.packageName }, { device.adminApi }).get()),
        MemoryInfoSnapshot(activityManager), ScreenInfo(windowManager, context.resources.displayMetrics),
        HardwareKeysInfo(windowManager), context.packageManager,
    )
    private val hasher = SerialHasher(DateTimeFormatter(DeviceCapabilities()), null)

    private val steps = mutableListOf<String>()
    private val done = CountDownLatch(1)

    private val screen = object : Controller {
        private fun step(name: String) = Completable.fromAction { steps += name; done.countDown() }
        override fun showProgress() {}
        override fun deactivateFirstStep() = step("first")
        override fun deactivateSecondStep() = step("second")
        override fun deactivateThirdStep() = step("incorrect key")
        override fun deactivateFourthStep() = step("fourth")
        override fun showSuccessScreen() { steps += "success" }
        override fun showErrorScreen() { steps += "error"; done.countDown() }
    }

    // The broadcast helper, the database port and the lock-task controller are reached only after a right key's first
    // step; neither test gets there.
    private val presenter = SafeModePresenter(
        activityManager, hasher, KnoxWrapper(context, device.admin, device.dpm, VersionMapper()), deviceInfo, null, null,
        device.adminApi, WorkAccountManager(context, device.admin), null, AdminPolicy(device.dpm, device.admin, false),
    ).also { it.controller = screen }

    @Test
    fun aWrongKeyShowsIncorrectKeyAndLeavesTheAdminInPlace() {
        shadowOf(device.dpm).setActiveAdmin(device.admin)
        val rightKey = hasher.hashSerial(deviceInfo.serialNumber)

        presenter.submitPin(rightKey.reversed() + "0")

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("incorrect key"), steps)
        assertTrue(device.dpm.isAdminActive(device.admin))
        assertFalse(shadowOf(activityManager).isApplicationUserDataCleared)
    }

    @Test
    fun theAdminStepOfARightKeyRemovesAnActiveDeviceAdmin() {
        shadowOf(device.dpm).setActiveAdmin(device.admin)
        (SafeModeCompletableSupplier(presenter).get() as Completable).blockingAwait()

        assertFalse(device.dpm.isAdminActive(device.admin))
    }
}
