package pl.solberia.mimetec.device.receivers

import pl.solberia.mimetec.ProgramTest
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.awaitStartupChain

/**
 * The device-state receivers that the program registers at run time (job 12): the start-up chain, once the crash
 * reporter is set up, registers the storage, time-zone and locale receivers.
 */
class RuntimeReceiversTest : ProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theStartChainRegistersTheDeviceStateReceivers() {
        awaitStartupChain(app)
        for (action in listOf(Intent.ACTION_DEVICE_STORAGE_LOW, Intent.ACTION_TIMEZONE_CHANGED)) {
            assertTrue(action, shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(action) })
        }
    }
}
