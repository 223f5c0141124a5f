package pl.solberia.mimetec.domain.cmd.enroll

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.os.Looper
import java.security.Permission
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.ui.dialog.antifraud.CleanAntiFraudDialogActivity
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The enrolment and work-account commands (H4) from GET /api/task through the program's command map, on a device owner:
 * the enforced enrolment allows the agent alone in lock task and starts the enrolment screen with the server's credentials
 * (without any when they are incomplete), and answers nothing until the device is activated; the work account's re-adding
 * fails, as sign-in is a service that is not rebuilt (the work-account stand-in refuses every account); the anti-fraud
 * clean-up deactivates once the user confirms.
 */
class EnrollmentCommandsTest : TaskServerTest() {

    @Test
    fun theEnforcedEnrolmentStartsWithTheServersCredentialsAndAWorkAccountIsNotAdded() {
        val context = RuntimeEnvironment.getApplication()
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        val admin = graph.getAdminComponentName()
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)

        // The work-account stand-in answers on the main looper, which this thread runs while the tasks run on another; the
        // enforced enrolments post nothing, so the sync's statuses are read for 10 seconds.
        val run = Executors.newSingleThreadExecutor().submit(Callable { runTasks(
            """{"id":51,"cmd":"internal.enroll.enforce","payload":"{\"host\":\"https://mdm.example.com\",\"login\":\"jan\",\"password\":\"s3cret\"}"}""",
            """{"id":52,"cmd":"internal.enroll.enforce","payload":"{\"host\":\"https://mdm.example.com\",\"login\":\"jan\"}"}""",
            """{"id":53,"cmd":"device.work-account.readd","payload":"{\"token\":\"tok-1\"}"}""",
            within = 10_000,
        ) })
        while (!run.isDone) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(50) }
        val posted = run.get()

        // The two enforcements run side by side, and Robolectric keeps the lock task packages in a list that is not thread-safe.
        assertEquals(setOf(context.packageName), dpm.getLockTaskPackages(admin).toSet())
        val started = generateSequence { shadowOf(context as Application).nextStartedActivity }
            .filter { it.action == "pl.solberia.mimetec.intent.action.ENROLL_ENFORCE" }.toList()
        assertEquals(setOf(CredentialsDto("https://mdm.example.com", "jan", "s3cret"), null),
            started.map { it.getSerializableExtra("pl.solberia.mimetec.intent.extra.ENROLL_ENFORCE_DATA") }.toSet())
        assertNull(posted.statusOf(51))
        assertEquals("FAILED Failed to add work account", posted.statusOf(53)?.substringBefore(" ("))
    }

    /**
     * The anti-fraud clean-up, as the anti-fraud registration's deactivation queues it, asks the user to confirm with the
     * active policy's deactivation message; once confirmed it tells the server of the deactivation and goes on to its end,
     * the end of the process (System.exit), which the test refuses and records.
     */
    @Test
    fun theAntiFraudCleanUpShowsThePolicysMessageThenDeactivates() {
        val context = RuntimeEnvironment.getApplication()
        runTasks("""{"id":54,"cmd":"policy.add","payload":"{\"functionality\":{},\"notification\":{\"deactivation\":{\"message\":\"Protection removed\"}}}"}""")
        val exits = Collections.synchronizedList(mutableListOf<Int>())
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit $status") }
        })
        try {
            runTasks("""{"id":55,"cmd":"internal.clean.antifraud"}""", within = 1_000)
            val message = ScreenTestSupport.poll(30_000) {
                generateSequence { shadowOf(context as Application).nextStartedActivity }
                    .firstOrNull { it.component?.className == CleanAntiFraudDialogActivity::class.java.name }?.getStringExtra("message extra")
            }
            // The dialog's OK publishes the confirmation, which the clean-up waits for once the dialog is shown.
            val deactivation = ScreenTestSupport.poll(30_000) {
                graph.publishEventBus.get().relay.accept(PublishEventBus.Event.CLEAN_ANTI_FRAUD_CONFIRMED)
                synchronized(requests) { requests.find { it.startsWith("POST /api/task/status ") && "device.deactivate" in it } }
            }
            ScreenTestSupport.poll(30_000) { exits.firstOrNull() }

            assertEquals(listOf("Protection removed", true, 1), listOf(message, deactivation != null, exits.firstOrNull()))
        } finally {
            System.setSecurityManager(before)
        }
    }
}
