package pl.solberia.mimetec.device.receivers

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TestAndroidKeyStore
import pl.solberia.mimetec.awaitStartupChain
import pl.solberia.mimetec.forgetProgramStart

/**
 * The device-state receivers that the program registers at run time (job 12): the start-up chain, once the crash
 * reporter is set up, registers the storage, time-zone and locale receivers.
 */
@RunWith(RobolectricTestRunner::class)
class RuntimeReceiversTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeyStore() = TestAndroidKeyStore.install()
    }

    @After
    fun startAgainNextTime() = forgetProgramStart()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theStartChainRegistersTheDeviceStateReceivers() {
        awaitStartupChain(app)
        for (action in listOf(Intent.ACTION_DEVICE_STORAGE_LOW, Intent.ACTION_TIMEZONE_CHANGED)) {
            assertTrue(action, shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(action) })
        }
    }
}
