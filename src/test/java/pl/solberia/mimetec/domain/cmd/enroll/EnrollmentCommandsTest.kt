package pl.solberia.mimetec.domain.cmd.enroll

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

/**
 * The enrolment and work-account commands (H4) from GET /api/task through the program's command map, on a device owner:
 * the enforced enrolment allows the agent alone in lock task and starts the enrolment screen with the server's credentials
 * (without any when they are incomplete), and answers nothing until the device is activated; the work account's re-adding
 * fails, as sign-in is a service that is not rebuilt (the work-account stand-in refuses every account).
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
}
