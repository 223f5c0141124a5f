package pl.solberia.mimetec.provisioning

import android.app.Activity
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud.AntiFraudPolicyComplianceActivity
import pl.solberia.mimetec.app.ui.dialog.antifraud.CleanAntiFraudDialogActivity
import pl.solberia.mimetec.app.ui.enroll.antifraud.AntiFraudEnrollActivity
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * Job 6: the anti-fraud enrolment (device-owner provisioning with launchMode=antiFraud), run with the program started:
 * the policy-compliance screen that the platform opens, and the dialog shown when the anti-fraud mode is removed.
 */
class AntiFraudTest : ProgramTest() {

    private val lockTaskState get() =
        (RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).lockTaskModeState

    /**
     * The compliance screen pins itself and runs the anti-fraud enrolment screen; once that succeeds it answers the
     * platform with success, leaves lock task and stores the anti-fraud enrolment task for the command engine.
     */
    @Test
    fun policyComplianceRunsTheEnrolmentThenStoresItsTask() {
        ScreenTestSupport.awaitDatabase()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)!!).setDeviceOwner(Solberia.appComponent.getAdminComponentName())
        val screen = Robolectric.buildActivity(AntiFraudPolicyComplianceActivity::class.java,
            Intent("android.app.action.ADMIN_POLICY_COMPLIANCE")).setup().get()
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, lockTaskState)
        val enrolment = ScreenTestSupport.nextStarted(screen)!!
        assertEquals(AntiFraudEnrollActivity::class.java.name, enrolment.component?.className)

        shadowOf(screen).receiveResult(enrolment, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, lockTaskState)
        val stored = ScreenTestSupport.poll {
            Solberia.appComponent.quarantineRepository().loadAllEntries().find { it.cmd == "internal.enroll.antifraud" }
        }
        assertEquals(-348, stored?.id)
    }

    /** A failed or cancelled enrolment answers the platform with a cancel. */
    @Test
    fun policyComplianceCancelsWhenTheEnrolmentFails() {
        ScreenTestSupport.awaitDatabase()
        val screen = Robolectric.buildActivity(AntiFraudPolicyComplianceActivity::class.java).setup().get()
        shadowOf(screen).receiveResult(ScreenTestSupport.nextStarted(screen)!!, Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    /**
     * The anti-fraud enrolment screen, on a device-owner device, first closes the device down: while it enrols, lock task
     * allows only the settings, the phone UI and the agent itself.
     */
    @Test
    fun enrolmentScreenRestrictsLockTaskWhileItEnrols() {
        ScreenTestSupport.awaitDatabase()
        val app = RuntimeEnvironment.getApplication()
        val admin = Solberia.appComponent.getAdminComponentName()
        val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setDeviceOwner(admin)
        val controller = Robolectric.buildActivity(AntiFraudEnrollActivity::class.java).setup()
        val allowed = ScreenTestSupport.poll { dpm.getLockTaskPackages(admin).toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("com.android.settings", "com.samsung.android.app.telephonyui", app.packageName), allowed)
        controller.destroy()
    }

    /** The clean-anti-fraud dialog shows the message it was started with; OK tells the clean-up command and closes. */
    @Test
    fun cleanDialogShowsTheMessageAndConfirms() {
        val published = Solberia.appComponent.publishEventBus.get().relay.test()
        val screen = Robolectric.buildActivity(CleanAntiFraudDialogActivity::class.java,
            Intent().putExtra("message extra", "Anti-fraud protection removed")).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Anti-fraud protection removed", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        published.assertValue(PublishEventBus.Event.CLEAN_ANTI_FRAUD_CONFIRMED)
        assertTrue(screen.isFinishing)
    }
}
