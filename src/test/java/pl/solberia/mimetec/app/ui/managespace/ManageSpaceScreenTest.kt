package pl.solberia.mimetec.app.ui.managespace

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.auth2.CredentialsDto
import io.reactivex.rxjava3.schedulers.TestScheduler
import managespace.ManageSpacePresenter
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceErrorActivity
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceLoadingActivity
import pl.solberia.mimetec.screens.ScreenTestSupport
import rx.scheduler.SchedulerProvider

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

    /** The texts of a screen's text views and buttons, in layout order. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theScreensSayWhatTheyOfferAndWipeYesWipesADeviceOwner() {
        ScreenTestSupport.awaitDatabase()
        val app = RuntimeEnvironment.getApplication()
        val dpm = app.getSystemService(DevicePolicyManager::class.java)
        val admin = Solberia.appComponent.getAdminComponentName()
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        Solberia.appComponent.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-1", "mdm.example:8443", RegType.AFW_DEVICE_OWNER.rawName))
        val error = Robolectric.buildActivity(ManageSpaceErrorActivity::class.java).setup().get()
        assertTrue(texts(error.findViewById<View>(android.R.id.content)!!).any { it.isNotBlank() })

        val screen = Robolectric.buildActivity(ManageSpaceActivity::class.java).setup().get()
        val wipe = screen.findViewById<Button>(R.id.wipe_device_button)!!
        ScreenTestSupport.poll { wipe.isEnabled.takeIf { it } }
        val shown = texts(screen.findViewById<View>(R.id.manage_space_container)!!)
        assertTrue(shown.toString(), shown.size == 4 && shown.none { it.isBlank() })

        wipe.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertEquals(1L, ScreenTestSupport.poll { shadowOf(dpm).wipeCalledTimes.toLong().takeIf { it > 0 } })
    }

    @Test
    fun theLoadingScreenOpensManageSpaceOnceAfterAPauseAndResume() {
        ScreenTestSupport.awaitDatabase()
        // The first event is awaited on an io scheduler that runs only when told, so the user leaves and comes back first.
        val io = TestScheduler()
        val controller = Robolectric.buildActivity(ManageSpaceLoadingActivity::class.java).create()
        val loading = controller.get()
        loading.presenter = ManageSpacePresenter(object : SchedulerProvider by loading.presenter.schedulers { override fun io() = io })
        controller.start().resume().pause().resume()
        io.triggerActions()
        assertEquals(ManageSpaceActivity::class.java.name, ScreenTestSupport.nextStarted(loading)?.component?.className)
        assertNull(ScreenTestSupport.poll(2_000) { shadowOf(loading).nextStartedActivity })
    }
}
