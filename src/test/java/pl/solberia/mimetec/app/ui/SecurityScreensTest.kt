package pl.solberia.mimetec.app.ui

import pl.solberia.mimetec.screens.ScreenTestSupport
import pl.solberia.mimetec.ProgramTest
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.events2.FirstEventSource
import app.interaction.EncryptionAction
import app.load.LoadFailed
import app.load.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import fenbenia.PelleTiaInfo
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.ui.afw.disablemdm.MdmDisableSupportActivity
import pl.solberia.mimetec.app.ui.dialog.mtp.MtpAlertDialogActivity
import pl.solberia.mimetec.app.ui.location.MeltaTraActivity
import pl.solberia.mimetec.app.ui.managespace.ManageSpaceActivity
import pl.solberia.mimetec.app.ui.password.PasswordChangeActivity
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActivity
import pl.solberia.mimetec.app.ui.pelletia.UnlockDialog
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.deactivate.DeactivationCleanup
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceLoadingActivity
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity

/**
 * The security screens with the program started, launched as Android launches them: lost mode (job 31), the required
 * interactions (job 24), the threat-protection alert (job 33), the password prompt (25), manage space (27), disabling
 * MDM support (28) and location enforcement (32).
 */
class SecurityScreensTest : ProgramTest() {

    @Before
    fun started() = ScreenTestSupport.awaitDatabase()

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next activity the program starts, waiting (at most 5 s) for work that the screen runs off the main thread. */
    private fun awaitStartedActivity(): Intent {
        val until = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < until) { "no activity was started" }
            Thread.sleep(20)
        }
    }

    private fun await(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { what }
            Thread.sleep(20)
        }
    }

    @Test
    fun lostModeShowsTheStoredMessageAndItsUnlockButtonAsksForTheCode() {
        Solberia.appComponent.sessionTokenProvider.get()
            .setCommand(PelleTiaInfo(PelleTiaType.TASK, "Return this phone to IT", "555 0100"))

        val activity = Robolectric.buildActivity(PelleTiaActivity::class.java).setup().get()
        idle()

        assertEquals("Return this phone to IT", activity.findViewById<TextView>(R.id.message)!!.text.toString())
        activity.findViewById<View>(R.id.unlock_button)!!.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is UnlockDialog)
    }

    @Test
    fun aRequiredInteractionIsListedAndATapPerformsIt() {
        // A work-profile registration under way (an admin, not yet profile owner): the screen routes to its list.
        Solberia.appComponent.domainServiceHolder.get().repo.setRegistrationType(RegType.AFW_BYOD)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(
            ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver"))
        DeactivationCleanup(2, EncryptionAction(R.string.encrypt_device, R.string.empty_string, app)).run()

        val activity = Robolectric.buildActivity(InteractionRequiredActivity::class.java).setup().get()
        idle()

        val row = activity.findViewById<RecyclerView>(R.id.interaction_recycler)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.encrypt_device), row.findViewById<TextView>(R.id.interaction_name)!!.text.toString())
        row.performClick()
        assertEquals(DevicePolicyManager.ACTION_START_ENCRYPTION, shadowOf(app).nextStartedActivity.action)
        registry.Registry.entries.clear()
    }

    @Test
    fun aFailedLoadClosesTheRequiredInteractionsScreen() {
        // A work-profile registration under way, whose screen stays open once the load has succeeded.
        Solberia.appComponent.domainServiceHolder.get().repo.setRegistrationType(RegType.AFW_BYOD)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(
            ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver"))
        FirstEventSource.awaitEvent().timeout(30, TimeUnit.SECONDS).blockingGet()
        FirstEventSource.events.accept(LoadFailed(Throwable("the database failed")))
        try {
            assertTrue(Robolectric.buildActivity(InteractionRequiredActivity::class.java).create().get().isFinishing)
        } finally {
            FirstEventSource.events.accept(Loaded)
        }
    }

    @Test
    fun aThreatAlertShowsTheViolationAndOkClosesTheScreen() {
        val intent = Intent(app, MtpAlertDialogActivity::class.java).putExtra("id", 107)
        val activity = Robolectric.buildActivity(MtpAlertDialogActivity::class.java, intent).setup().get()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            app.getString(R.string.usb_debug_notification_title) + " \n\n" + app.getString(R.string.usb_debug_notification_description),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString(),
        )
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePasswordPromptOpensTheSystemScreenForANewDevicePassword() {
        Robolectric.buildActivity(PasswordChangeActivity::class.java).setup()

        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PARENT_PROFILE_PASSWORD, awaitStartedActivity().action)
    }

    @Test
    fun manageSpaceWaitsForTheStartThenOpensTheManageSpaceScreen() {
        val loading = Robolectric.buildActivity(ManageSpaceLoadingActivity::class.java).setup().get()

        assertEquals(ManageSpaceActivity::class.java.name, awaitStartedActivity().component?.className)
        assertTrue(loading.isFinishing)
    }

    @Test
    fun disablingMdmSupportDisablesTheAgentForTheUserAndCloses() {
        val activity = Robolectric.buildActivity(MdmDisableSupportActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        await("the agent was not disabled") {
            app.packageManager.getApplicationEnabledSetting(app.packageName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
        }
    }

    @Test
    fun withLocationEnforcedTheLocationScreenPinsItself() {
        Solberia.appComponent.meltaTraRepoProvider.get().onLocationModeChanged(true)

        val activity = Robolectric.buildActivity(MeltaTraActivity::class.java).setup().get()

        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, app.getSystemService(ActivityManager::class.java)!!.lockTaskModeState)
        assertFalse(activity.isFinishing)
        // The user is told why the screen stays and what its button does.
        assertTrue(listOf(R.id.meltaTraButton, R.id.tip).all { activity.findViewById<TextView>(it)!!.text.isNotBlank() })
    }
}
