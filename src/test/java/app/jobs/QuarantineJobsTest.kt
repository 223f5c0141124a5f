package app.jobs

import android.app.job.JobScheduler
import android.content.ComponentName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.service.QuarantineResendService

/**
 * The quarantine job services (job 15) as JobScheduling schedules them (its providers and the status-send service are
 * not built, so the status service is named by its class name): the status send runs once a day and the resend of
 * quarantined results every 12 hours, each on any network, neither replacing the other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuarantineJobsTest {

    @Test
    fun statusIsSentDailyAndQuarantinedResultsAreResentEvery12Hours() {
        val context = RuntimeEnvironment.getApplication()
        val jobScheduler = context.getSystemService(JobScheduler::class.java)!!
        val statusSend = ComponentName(context, "pl.solberia.mimetec.app.service.QuarantineStatusSendService")
        val resend = ComponentName(context, QuarantineResendService::class.java)

        JobScheduling(jobScheduler, statusSend, resend).schedule()

        val jobs = jobScheduler.allPendingJobs.associateBy { it.id }
        assertEquals(setOf(1, 2), jobs.keys)
        assertEquals(statusSend, jobs.getValue(1).service)
        assertEquals(24 * 3_600_000L, jobs.getValue(1).intervalMillis)
        assertEquals(resend, jobs.getValue(2).service)
        assertEquals(12 * 3_600_000L, jobs.getValue(2).intervalMillis)
        jobs.values.forEach { assertEquals(android.app.job.JobInfo.NETWORK_TYPE_ANY, it.networkType) }
    }
}
