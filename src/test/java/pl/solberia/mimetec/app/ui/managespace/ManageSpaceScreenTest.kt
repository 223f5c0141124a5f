package pl.solberia.mimetec.app.ui.managespace

import android.app.ActivityManager
import android.os.Looper
import android.widget.Button
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The manage-space screen (job 27) that the system's "manage space" button reaches with the program started: clearing
 * the app's data is offered while the policy allows it (it does until told otherwise), wiping the device only with an
 * active admin; a tap on clear data clears the app's data as the system's own button does.
 */
class ManageSpaceScreenTest : ProgramTest() {

    @Test
    fun clearDataIsOfferedAndClearsTheAppsDataWhileWipingNeedsAnAdmin() {
        ScreenTestSupport.awaitDatabase()
        val screen = Robolectric.buildActivity(ManageSpaceActivity::class.java).setup().get()
        val clear = screen.findViewById<Button>(R.id.clear_app_data_button)!!
        val end = System.currentTimeMillis() + 10_000
        while (!clear.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(clear.isEnabled)
        assertFalse(screen.findViewById<Button>(R.id.wipe_device_button)!!.isEnabled)

        clear.performClick()

        val activityManager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        assertTrue(shadowOf(activityManager).isApplicationUserDataCleared)
    }
}
