/*
 * Carries a lazily created JobSchedulerPort, an activation awaiter and a scheduler;
 * DispatchRunnable kind 0 calls schedule() on the lazy port.
 */
package pl.solberia.mimetec.domain

import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import app.quarantine.JobSchedulerPort
import rx.scheduler.SchedulerProvider

class QuarantineJobHolder(
    val quarantineJobSchedulerLazy: Lazy<JobSchedulerPort>,
    val waitForActivated: BusEventAwaiter,
    val scheduler: SchedulerProvider
)
