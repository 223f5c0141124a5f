/*
 * Registers two periodic JobScheduler jobs that need any network: id 1 runs the send-status
 * component every 86,400,000 ms (24 hours), and id 2 runs the resend-results component every
 * 43,200,000 ms (12 hours).
 */
package app.jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import app.quarantine.JobSchedulerPort

class JobScheduling(
    val jobScheduler: JobScheduler,
    val sendStatusComponentName: ComponentName,
    val resendResultsComponentName: ComponentName
) : JobSchedulerPort {
    override fun schedule() {
        // Status is sent once a day.
        val sendStatusJobInfo = JobInfo.Builder(1, sendStatusComponentName)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPeriodic(86_400_000L)
            .build()
        // Scheduling with an id already in use replaces that job, so calling schedule() again
        // creates no duplicates.
        jobScheduler.schedule(sendStatusJobInfo)

        // Results are resent twice a day.
        val jobInfoResendResults = JobInfo.Builder(2, resendResultsComponentName)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPeriodic(43_200_000L)
            .build()
        jobScheduler.schedule(jobInfoResendResults)
    }
}
